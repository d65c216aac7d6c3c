package app.error

import android.view.View
import app.callbacks.EmptyDialogButtonListener

class DismissListener(val onDismissDialog: (() -> Unit)?) : EmptyDialogButtonListener() {
    /**
     * A null callback makes the neutral button a no-op that returns Unit.
     */
    override fun onNeutral(view: View) = onDismissDialog?.invoke() ?: Unit
}
