/*
 * Callback with a single method, invoked once a resource is ready.
 */
package app.listeners

interface ResourceReadyListener {

    fun onResourceReady()
}
