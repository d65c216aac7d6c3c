/*
 * Callbacks for when a GIF finishes playing or fails to load.
 */
package app.listeners

interface GifListener {
    fun onGifFinished()
    fun onGifLoadFailed()
}
