/*
 * Wraps a Material text-input layout and its inner edit text in a single view that is configured
 * from layout attributes and can show error messages. Construction inflates the binding and then
 * reads the attributes once, which sets the typeface, input filters and the three background
 * drawables. After that, an internal text watcher and the public methods switch the field between
 * unselected, selected and error looks. The inner text is written into a custom saved state so it
 * survives recreation, and callers reach the field through the editText and text properties.
 */
package com.norberen.store.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import app.databinding.CustomEditTextBinding
import app.listeners.FontCache
import app.listeners.PatternInputFilter
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R
import java.util.regex.Pattern

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These three backgrounds are loaded only when attributes are present, so a view built without
     * attributes keeps them null and swapping backgrounds then clears the field's background.
     */
    private var _selectedBackground: Drawable? = null
    private var _unSelectedBackground: Drawable? = null
    private var _errorBackground: Drawable? = null
    private var isCircle: Boolean = false
    private var enableSelectedBackground: Boolean = false
    private var showStatusIcon: Boolean = false
    /**
     * hintText is shown while the field is in the selected state. hintEditText is applied once to
     * the input layout at the end of setup.
     */
    private var hintText: String = ""
    private var hintEditText: String = ""
    /**
     * Assigned in init before setAttributeSet runs, because every later call reaches the child
     * views through it.
     */
    lateinit var customTextViewBinding: CustomEditTextBinding

    /**
     * Stores the parent view state together with the edit text's content, so the content can be
     * put back in onRestoreInstanceState.
     */
    class SavedState : BaseSavedState {

        val savedStateParcelable: Parcelable?
        var value: String

        constructor(savedStateParcelable: Parcelable?, value: String) : super(savedStateParcelable) {
            this.savedStateParcelable = savedStateParcelable
            this.value = value
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (parent state, then the string) must match the read order in
         * createFromParcel, or restoring reads the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(savedStateParcelable, flags)
            out.writeString(value)
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }

    /**
     * Uses the cached typeface when FontCache has one and otherwise loads R.font.font.
     */
    private fun getAppTypeFace(): Typeface? {
        val face: Typeface? = FontCache.getCachedFont()
        return face ?: FontCache.getFont(context, R.font.font)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this view, so the child views exist before
        // setAttributeSet configures them.
        customTextViewBinding = CustomEditTextBinding.inflate(inflater, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setAttributeSet(attrs)
        isSaveEnabled = true
    }


    /**
     * Each value is read by its index in the styleable. Reordering the styleable changes which
     * attribute each index points to.
     */
    private fun setAttributeSet(attrs: AttributeSet? = null) {
        var regex: Pattern
        val typeFace = getAppTypeFace()
        var maxLength = -1
        if (attrs != null) {
            // Attributes are read by their index in the CustomEditText styleable
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
            // A value of -1 means no length limit. For example, 10 adds LengthFilter(10), so the
            // eleventh typed character is rejected.
            maxLength = a.getInteger(6, -1)
            val textStyle = a.getInt(1, 0)
            val inputType = a.getInt(7, InputType.TYPE_CLASS_TEXT)
            val gravity = a.getInt(2, Gravity.START or Gravity.CENTER_VERTICAL)
            val textAlignment = a.getInt(8, View.TEXT_ALIGNMENT_VIEW_START)
            val enablePrefixText = a.getString(19)
            showStatusIcon = a.getBoolean(21, false)
            hintText = a.getText(14)?.toString().orEmpty()
            hintEditText = a.getText(11)?.toString().orEmpty()
            val text = a.getString(5)
            val isRtl = a.getBoolean(17, false)
            val isEnabled = a.getBoolean(0, true)
            val enableHint = a.getBoolean(15, true)
            val restrictSpecialCharacter = a.getBoolean(9, false)
            val adjustTextMaxLength = a.getBoolean(18, false)
            isCircle = a.getBoolean(16, false)
            enableSelectedBackground = a.getBoolean(12, false)
            customTextViewBinding.editText.setTypeface(typeFace, textStyle)
            customTextViewBinding.editText.inputType = inputType
            customTextViewBinding.editText.gravity = gravity
            customTextViewBinding.inputText.isHintEnabled = enableHint
            customTextViewBinding.editText.textAlignment = textAlignment
            // Each background falls back to a default rounded drawable when its attribute is
            // missing.
            val selectedBackgroundResourceId = a.getResourceId(20, R.drawable.background_selected_rounded_rect_edit_text_view)
            val unSelectedBackgroundResourceId = a.getResourceId(22, R.drawable.background_unselected_rounded_rect_edit_text_view)
            val errorBackgroundResourceId = a.getResourceId(13, R.drawable.background_error_rounded_rect_edit_text)
            _selectedBackground = ContextCompat.getDrawable(context, selectedBackgroundResourceId)
            _unSelectedBackground = ContextCompat.getDrawable(context, unSelectedBackgroundResourceId)
            _errorBackground = ContextCompat.getDrawable(context, errorBackgroundResourceId)
            if (isRtl) {
                customTextViewBinding.inputText.layoutDirection = LAYOUT_DIRECTION_LTR
            }
            if (isNotNullOrEmpty(enablePrefixText)) {
                customTextViewBinding.inputText.prefixText = enablePrefixText
                val prefixTextView = customTextViewBinding.inputText.prefixTextView
                prefixTextView.visibility = VISIBLE
                val layoutParams = prefixTextView.layoutParams
                layoutParams.height = LayoutParams.MATCH_PARENT
                layoutParams.width = LayoutParams.WRAP_CONTENT
                prefixTextView.layoutParams = layoutParams
                prefixTextView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            val inputFilters = ArrayList<InputFilter>()
            if (maxLength != -1) {
                inputFilters.add(InputFilter.LengthFilter(maxLength))
            }
            if (restrictSpecialCharacter) {
                regex = Pattern.compile("^[a-zA-Z \u0621-\u064A]*\$")
                inputFilters.add(PatternInputFilter(regex))
            }
            // The filters replace the edit text's filter array only when at least one was built.
            // Otherwise the existing filters stay.
            if (inputFilters.isNotEmpty()) {
                customTextViewBinding.inputText.editText?.filters = inputFilters.toTypedArray()
            }
            if (isNotNullOrEmpty(text)) {
                // Runs before the internal watcher is added, so the initial text does not switch
                // the field to its selected look.
                setText(text)
            }
            customTextViewBinding.inputText.endIconMode = if (showStatusIcon) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
            setEditTextEnabled(isEnabled)
            // When adjustTextMaxLength is true, no internal watcher is installed, so the
            // background and hint no longer follow the text unless the caller drives them.
            if (!adjustTextMaxLength) {
                addOnTextWatcher()
            }
            if (isCircle) {
                // In circle mode this one dimension sets the edit text's height and the input
                // layout's width. For example, 48dp gives a 48dp-tall field inside a 48dp-wide
                // layout. The value -1 leaves both unchanged.
                var maxWidth = a.getDimensionPixelSize(10, -1)
                if (maxWidth != -1) {
                    var editTextParams = customTextViewBinding.editText.layoutParams
                    editTextParams.height = maxWidth
                    customTextViewBinding.editText.layoutParams = editTextParams

                    editTextParams = customTextViewBinding.inputText.layoutParams
                    editTextParams.width = maxWidth
                    customTextViewBinding.inputText.layoutParams = editTextParams
                }
            }
        } else {
            customTextViewBinding.editText.setTypeface(typeFace)
            addOnTextWatcher()
        }
        customTextViewBinding.inputText.hint = hintEditText
        // Every setup path ends in the unselected look, whatever text was set above.
        customTextViewBinding.editText.background = _unSelectedBackground
    }

    /**
     * Hides and empties the message and restores the unselected background. The hint colours set
     * by showError stay until selectedEditText runs again.
     */
    fun clearError() {
        customTextViewBinding.tvErrorMessage.setGone()
        customTextViewBinding.tvErrorMessage.text = ""
        customTextViewBinding.editText.background = _unSelectedBackground
        if (showStatusIcon) {
            customTextViewBinding.inputText.endIconDrawable = null
        }
    }

    fun clearText() {
        // Clearing the text fires the watchers, so the internal watcher switches to the unselected
        // look before clearError resets the error state.
        customTextViewBinding.editText.text.clear()
        clearError()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type goes to the parent unchanged, and the text is then set to an empty
        // string.
        val savedState = (if (state is SavedState) state else null)
        super.onRestoreInstanceState(savedState?.savedStateParcelable ?: state)
        // The parent state is restored first. Setting the text afterwards also fires the text
        // watchers.
        customTextViewBinding.editText.setText(savedState?.value.orEmpty())
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), customTextViewBinding.editText.text.toString())
    }

    /**
     * The selected background and primary hint colour are used only when enableSelectedBackground
     * is set. Otherwise the field keeps the unselected background and the half-opacity black hint.
     */
    fun selectedEditText() {
        customTextViewBinding.tvErrorMessage.setGone()
        customTextViewBinding.editText.background = if (enableSelectedBackground) _selectedBackground else _unSelectedBackground
        customTextViewBinding.inputText.hint = hintText
        val color = if (enableSelectedBackground) R.color.colorPrimary else R.color.black_Opacity50_color
        customTextViewBinding.inputText.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, color)))
        customTextViewBinding.inputText.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        if (showStatusIcon) {
            customTextViewBinding.inputText.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_success_outline)
        }
    }

    /**
     * Shows the message, swaps in the error background and turns both hint colours red. The hint
     * text itself is not changed.
     */
    fun showError(value: String?) {
        customTextViewBinding.tvErrorMessage.setVisible()
        customTextViewBinding.tvErrorMessage.text = value
        customTextViewBinding.editText.background = _errorBackground
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.panda_click_red))
        customTextViewBinding.inputText.defaultHintTextColor = colorStateList
        customTextViewBinding.inputText.setHintTextColor(colorStateList)
        if (showStatusIcon) {
            customTextViewBinding.inputText.endIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_error)
        }
    }

    /**
     * Changes only the background, the edit text's hint and the status icon. The message
     * visibility and hint colours are left as they were.
     */
    fun unSelectedEditText() {
        customTextViewBinding.editText.background = _unSelectedBackground
        customTextViewBinding.editText.hint = hintText
        if (showStatusIcon) {
            customTextViewBinding.inputText.endIconDrawable = null
        }
    }

    private fun addOnTextWatcher() {
        // onTextChanged applies the selected look on every change, and afterTextChanged then
        // chooses by the result. Deleting the last character therefore ends in the unselected
        // look.
        customTextViewBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    unSelectedEditText()
                } else {
                    selectedEditText()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                selectedEditText()
            }

        })
    }

    /**
     * Adds the listener alongside the internal watcher instead of replacing it, so both run on
     * each change.
     */
    fun addTextWatcherListener(listener: TextWatcher) {
        customTextViewBinding.editText.addTextChangedListener(listener)
    }

    val editText: EditText
        get() = customTextViewBinding.editText

    /**
     * Returns the content with surrounding whitespace trimmed. For example, "  ab " becomes "ab".
     * Use editText for the raw value.
     */
    val text: String
        get() = customTextViewBinding.editText.text.toString().trim()

    fun setEditTextEnabled(value: Boolean) {
        customTextViewBinding.editText.isEnabled = value
    }

    /**
     * Replaces any focus listener already set on the inner edit text.
     */
    fun setFocusChangedListener(onFocusChangeListener: OnFocusChangeListener) {
        customTextViewBinding.editText.onFocusChangeListener = onFocusChangeListener
    }

    fun setText(text: String?) {
        customTextViewBinding.editText.setText(text)
    }

    /**
     * Changes only the background. The message and hint colours are left untouched.
     */
    fun showErrorIndicator(showError: Boolean) {
        customTextViewBinding.editText.background = if (showError) _errorBackground else _unSelectedBackground
    }
}
