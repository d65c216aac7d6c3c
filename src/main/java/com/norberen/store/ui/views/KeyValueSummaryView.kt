/*
 * Shows a title and a value from a KeyValueSummaryBinding inflated into this layout. Both start
 * from styleable attributes, and afterwards only the value can change, through setValue.
 */
package com.norberen.store.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.KeyValueSummaryBinding
import com.norberen.store.R

@StabilityInferred(parameters = 0)
class KeyValueSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: KeyValueSummaryBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = KeyValueSummaryBinding.inflate(inflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.KeyValueSummaryView, 0, 0)
        try {
            // Index 0 is the title attribute, index 1 the value attribute
            binding.summaryViewTitle.text = typedArray.getString(0)
            // getString returns null for an absent attribute, which leaves that text empty.
            binding.summaryViewValue.text = typedArray.getString(1)
        } finally {
            // Running in finally releases the typed array even if reading or setting text throws.
            typedArray.recycle()
        }
    }

    fun setValue(value: String) {
        binding.summaryViewValue.text = value
    }
}
