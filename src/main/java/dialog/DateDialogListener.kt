/*
 * Callback reporting a chosen year, month and day, or cancellation.
 */
package dialog

interface DateDialogListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
    fun onDateDialogCancelled()
}
