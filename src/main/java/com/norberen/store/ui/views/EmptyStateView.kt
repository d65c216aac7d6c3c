/*
 * Shows a placeholder for either an empty result or an error, using an EmptyStatesBinding inflated
 * into this layout. Construction reads styleable attributes into the title, description, icon and
 * button title fields and applies the background, icon size and title size at once, but puts no
 * text on screen. setEmptyState or setErrorState then fills the binding from those fields or from
 * their arguments and records the choice in state. setIconDrawable changes only the stored icon,
 * which appears at the next setEmptyState call.
 */
package com.norberen.store.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.EmptyStatesBinding
import app.listeners.UiHelper
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R

@StabilityInferred(parameters = 0)
class EmptyStateView : ConstraintLayout {
    var emptyStatesBinding: EmptyStatesBinding
    var emptyStateTitle = ""
    var emptyStateDesc = ""
    private var iconDrawable: Drawable? = null
    var emptyStateButtonTitle = ""

    /**
     * Only the two setters change it, so it reads 2 before either has been called.
     */
    var state = 2 // 1 is Empty 2 is Error
        private set

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors end here, so every instance inflates the binding before reading
     * attributes; setAttributeSet needs the binding to exist because it sets the root background.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        emptyStatesBinding = EmptyStatesBinding.inflate(inflater, this, true)
        setAttributeSet(attrs)
    }

    fun setAttributeSet(attributeSet: AttributeSet? = null) {
        // Attributes are read by their index in the EmptyStateView styleable
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.EmptyStateView, 0, 0
        )
        // Indices used: 6 title, 2 description, 8 icon, 0 button title, 1 background, 5 and 4 icon
        // width and height, 7 title size. A missing string becomes empty, so the isNotEmpty checks
        // in the setters can fall back.
        emptyStateTitle = typedArray.getString(6) ?: ""
        emptyStateDesc = typedArray.getString(2) ?: ""
        // -1 marks a missing icon attribute, which falls back to no_data_found.
        var drawableId = typedArray.getResourceId(8, -1)
        if (drawableId == -1) {
            drawableId = R.drawable.no_data_found
        }
        iconDrawable = AppCompatResources.getDrawable(context, drawableId)
        emptyStateButtonTitle = typedArray.getString(0) ?: ""
        val backgroundColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.colorWindowBackground))
        emptyStatesBinding.root.setBackgroundColor(backgroundColor)
        // -1 marks an unset dimension, and setIconSize and setTitleSize leave the layout untouched
        // for it.
        val iconWidth = typedArray.getDimensionPixelSize(5, -1)
        val iconHeight = typedArray.getDimensionPixelSize(4, -1)
        val titleTextSize = typedArray.getDimensionPixelSize(7, -1)
        setIconSize(iconHeight, iconWidth)
        setTitleSize(titleTextSize)
    }

    /**
     * A non-empty title argument wins over the attribute title, so setEmptyState("", "") shows the
     * attribute title and hides the button. The description is shown even when it is empty.
     */
    fun setEmptyState(
        emptyStateButtonTitle: String,
        emptyStateTitle: String = ""
    ) {
        state = 1
        emptyStatesBinding.emptyTitle.text = if (emptyStateTitle.isNotEmpty()) emptyStateTitle else this.emptyStateTitle
        emptyStatesBinding.emptyDescription.text = emptyStateDesc
        emptyStatesBinding.emptyDescription.setVisible()
        emptyStatesBinding.ivErrorIcon.setImageDrawable(iconDrawable)
        val emptyBtn = emptyStatesBinding.emptyBtn
        if (emptyStateButtonTitle.isNotEmpty()) {
            emptyBtn.text = emptyStateButtonTitle
            emptyBtn.setVisible()
        } else {
            emptyBtn.setGone()
        }
    }

    /**
     * The button always shows the retry string here, and the illustration comes from the resource
     * id without touching the stored iconDrawable.
     */
    fun setErrorState(
        title: String,
        desc: String = "",
        illustrationId: Int
    ) {
        state = 2
        emptyStatesBinding.emptyTitle.text = title
        val emptyDescription = emptyStatesBinding.emptyDescription
        if (desc.isNotEmpty()) {
            emptyDescription.text = desc
            emptyDescription.setVisible()
        } else {
            emptyDescription.setGone()
        }
        emptyStatesBinding.ivErrorIcon.setImageResource(illustrationId)
        val emptyBtn = emptyStatesBinding.emptyBtn
        emptyBtn.setVisible()
        emptyBtn.text = emptyBtn.context.getString(R.string.retry)
    }

    fun setIconSize(height: Int, width: Int) {
        // Both sizes must be set, so a width of 48 with a height of -1 leaves the icon unchanged.
        if (height != -1 && width != -1) {
            val ivErrorIcon = emptyStatesBinding.ivErrorIcon
            // The cast assumes the icon's parent is a ConstraintLayout; params of any other parent
            // type throw ClassCastException.
            val params = ivErrorIcon.layoutParams as LayoutParams
            params.width = width
            params.height = height
            ivErrorIcon.layoutParams = params
        }
    }

    private fun setTitleSize(textSize: Int) {
        if (textSize != -1) {
            // The dimension was read in pixels, but setTextSize(float) takes sp, hence the pxToSp
            // conversion.
            emptyStatesBinding.emptyTitle.setTextSize(
                UiHelper.pxToSp(textSize)
            )
        }
    }

    fun setIconDrawable(drawableResId: Int) {
        // The drawable is only stored; the visible icon changes on the next setEmptyState call,
        // and setErrorState ignores it.
        iconDrawable = AppCompatResources.getDrawable(context, drawableResId)
    }
}
