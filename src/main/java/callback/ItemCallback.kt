/*
 * Listener that receives a PushToken, meant to be called on the main thread.
 */
package callback

import androidx.annotation.MainThread

import notifications.PushToken

interface ItemCallback {
    @MainThread
    fun onItem(item: PushToken)
}
