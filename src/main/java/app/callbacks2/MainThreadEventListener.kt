/*
 * Single-method callback, annotated to be invoked on the main thread.
 */
package app.callbacks2

import androidx.annotation.MainThread

fun interface MainThreadEventListener {
    @MainThread
    fun onMainThreadEvent()
}
