/*
 * Wraps a callback as a function object that runs it when invoked.
 */
package app.profile

private class ErrorDialogDismissAction(private val onDismissErrorDialog: () -> Unit) : () -> Unit {

    override fun invoke() {
        onDismissErrorDialog()
    }
}
