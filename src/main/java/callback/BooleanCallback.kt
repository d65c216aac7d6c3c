/*
 * Listener that receives one Boolean result, meant for the main thread.
 */
package callback

import androidx.annotation.MainThread

interface BooleanCallback {
   @MainThread
   fun onResult(value: Boolean)
}
