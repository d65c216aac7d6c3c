package app.callbacks

import android.view.View

/** Interface that receives callbacks when buttons are pressed on dialogs. */
interface DialogButtonListener {
    /**
     * Notifies when the positive button has been pressed.
     *
     * @param view Button that was pressed.
     */
    fun onPositive(view: View)

    /**
     * Notifies when the negative button has been pressed.
     *
     * @param view Button that was pressed.
     */
    fun onNegative(view: View)

    /**
     * Notifies when the neutral button has been pressed.
     *
     * @param view Button that was pressed.
     */
    fun onNeutral(view: View)
}
