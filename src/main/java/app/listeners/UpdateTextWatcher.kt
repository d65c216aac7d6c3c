/*
 * A TextWatcher that runs the optional callback from onTextChanged on every text change. The
 * before and after hooks do nothing.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher

class UpdateTextWatcher(

    private var updateCallback: (() -> Unit)?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateCallback?.invoke()
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
