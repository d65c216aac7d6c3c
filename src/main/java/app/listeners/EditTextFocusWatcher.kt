/*
 * A TextWatcher that moves input on as soon as the watched field receives text. It marks the
 * watched field selected, clears its focus, then focuses the next field, shows the soft keyboard
 * and puts the cursor after the last character. When the text becomes empty it clears the watched
 * field's error instead. In both cases it then runs the optional update callback.
 */
package app.listeners

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.norberen.store.ui.views.CustomEditText

class EditTextFocusWatcher(
    private var context: Context,
    private val editText: CustomEditText,
    private val edtTxtNextToFocus: CustomEditText,
    private var updateCallback: (() -> Unit)? = null
) : TextWatcher {

    private fun requestFocus(editText: EditText?) {
        editText?.clearFocus()
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        editText?.text?.length?.let { editText.setSelection(it) }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        if (charSequence.isNotEmpty()) {
            editText.selectedEditText()
            editText.editText.clearFocus()
            requestFocus(edtTxtNextToFocus.editText)
        } else {
            editText.clearError()
        }
        // Runs on every change, including clears, after any focus move has happened.
        updateCallback?.invoke()
    }

    override fun afterTextChanged(editable: Editable) {
    }


}
