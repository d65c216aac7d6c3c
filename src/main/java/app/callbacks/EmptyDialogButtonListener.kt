/*
 * Makes every dialog button callback a no-op, so subclasses override only the buttons they handle.
 */
package app.callbacks

import android.view.View

/** Empty implementation of [DialogButtonListener]. */
open class EmptyDialogButtonListener : DialogButtonListener {
    override fun onPositive(view: View) {}

    override fun onNegative(view: View) {}

    override fun onNeutral(view: View) {}
}
