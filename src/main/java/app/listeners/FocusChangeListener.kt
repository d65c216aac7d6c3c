/*
 * Runs the optional callback on every focus change, whether focus was gained or lost.
 */
package app.listeners

import android.view.View

class FocusChangeListener(

    private var updateFocusCallback: (() -> Unit)?
) : View.OnFocusChangeListener {


    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        updateFocusCallback?.invoke()
    }

}
