/*
 * Internal pair of main-thread callbacks, called when an AttachTarget attaches or detaches.
 */
package app.listeners2

import androidx.annotation.MainThread
import app.items.AttachTarget

internal interface AttachListener {

    @MainThread
    fun onAttached(branch: AttachTarget)

    @MainThread
    fun onDetached(branch: AttachTarget)
}
