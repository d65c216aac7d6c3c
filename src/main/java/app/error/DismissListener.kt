package app.error

import android.view.View
import app.callbacks.EmptyDialogButtonListener

/**
 * Runs the dismiss action when the error dialog's only button is pressed.
 */
class DismissListener(private val onDismiss: (() -> Unit)?) : EmptyDialogButtonListener() {
    override fun onNeutral(view: View) {
        onDismiss?.invoke()
    }
}
