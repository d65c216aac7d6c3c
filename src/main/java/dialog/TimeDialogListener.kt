/*
 * Callback reporting a chosen hour and minute, or cancellation.
 */
package dialog

interface TimeDialogListener {
    fun onTimeSelected(hour: Int, minute: Int)
    fun onTimeDialogCancelled()
}
