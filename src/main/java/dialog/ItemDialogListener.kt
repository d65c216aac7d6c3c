/*
 * Callback reporting a chosen item id, or that the dialog was cancelled.
 */
package dialog

interface ItemDialogListener {
    fun onItemSelected(itemId: Long)
    fun onDialogCancelled()
}
