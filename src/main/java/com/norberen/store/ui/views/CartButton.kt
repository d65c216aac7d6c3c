/*
 * Builds a compound add-to-cart control that switches between a single add button and a minus,
 * count and plus group. Styled attributes are read once at construction and set sizes, colors,
 * icons and whether the outlined variant is used. Colors, stroke and radius stay in fields so
 * later mode changes can rebuild the same backgrounds. Callers change state with showGroupButton,
 * showProgress, hideProgress and setDisable. Each state also swaps which child views have this
 * class as click listener, and onClick routes taps by view id to the CartButtonListener.
 */
package com.norberen.store.ui.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.CartButtonBinding
import app.listeners.UiHelper
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setInVisible
import app.util2.setTint
import app.util2.setVisible
import app.util2.setVisibleGone
import com.norberen.store.R

class CartButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    var binding: CartButtonBinding

    private var strokeWidth = 0
    private var strokeColor = 0
    private var radius = 0f
    private var color = 0

    private var isOutLine: Boolean = false

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with this layout as parent and attached, so the child views live directly
        // inside this ConstraintLayout.
        binding = CartButtonBinding.inflate(inflater, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setStylesAttributes(attrs)
        // Runs after setStylesAttributes, so flStart and flEnd end up with this class as click
        // listener even when showGroupButton(false) cleared them.
        setListeners()
    }

    private fun setListeners() {
        binding.flStart.setOnClickListener(this)
        binding.flEnd.setOnClickListener(this)
    }

    // Attribute values are read by their index in the CartButton styleable.
    private fun setStylesAttributes(attrs: AttributeSet? = null) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CartButton,
            0,
            0
        )
        binding.root.layoutTransition =
            LayoutTransition().apply {
                setAnimateParentHierarchy(typedArray.getBoolean(2, true))
            }
        binding.ivStartIcon.setImageDrawable(
            typedArray.getDrawable(
                4
            )
        )
        binding.ivEndIcon.setImageDrawable(
            typedArray.getDrawable(
                5
            )
        )

        val defColor = ContextCompat.getColor(context, R.color.colorPrimary)
        // -1 marks a dimension that was not set; the checks below skip those.
        val mainHeight = typedArray.getDimensionPixelSize(9, -1)
        val paddingStart = typedArray.getDimensionPixelSize(12, -1)
        val paddingEnd = typedArray.getDimensionPixelSize(11, -1)
        val buttonHint = typedArray.getString(1) ?: ""
        isOutLine = typedArray.getBoolean(16, false)
        val hintTextSize = typedArray.getDimensionPixelSize(0, 0)
        val countEms = typedArray.getInteger(14, 0)
        // Stroke width and radius are read as plain integers, not as converted dimensions.
        strokeWidth = typedArray.getInt(8, 0)
        strokeColor = typedArray.getColor(7, defColor)
        radius = typedArray.getInt(6, 0).toFloat()
        color = typedArray.getColor(3, defColor)
        val isAddOnCart = typedArray.getBoolean(15, false)
        val countSize = typedArray.getDimensionPixelSize(13, 0)

        binding.tvCount.minEms = countEms
        binding.flAddCart.background = UiHelper.getDrawable(
            strokeWidth = 0,
            colorStroke = strokeColor,
            colorFill = color,
            cornerRadius = radius,
            shape = 1
        )
        // Applies the starting mode; the branch below repeats making the add button visible for
        // the add-only case.
        showGroupButton(isAddOnCart)

        if(!isAddOnCart){
            binding.flAddCart.setVisible()
        }

        // One size sets the row height and the widths of both side buttons and the add button to
        // the same value.
        if (mainHeight != -1) {
            with(binding.clParent) {
                val params = layoutParams as LayoutParams
                params.height = mainHeight
                layoutParams = params
            }
            with(binding.flStart) {
                val params = layoutParams as LayoutParams
                params.width = mainHeight
                layoutParams = params
            }
            with(binding.flEnd) {
                val params = layoutParams as LayoutParams
                params.width = mainHeight
                layoutParams = params
            }
            with(binding.flAddCart) {
                val params = layoutParams
                params.width = mainHeight
                layoutParams = params
            }
        }

        // Padding is applied only when both sides were given.
        if (paddingStart != -1 && paddingEnd != -1) {
            binding.tvCount.setPadding(
                paddingStart,
                0,
                paddingEnd,
                0
            )
        }

        // Zero means unset; pixel values are converted to sp because this textSize setter takes
        // sp.
        if (countSize != 0) binding.tvCount.textSize = UiHelper.pxToSp(countSize)

        if (hintTextSize != 0) binding.tvButtonHint.textSize = UiHelper.pxToSp(hintTextSize)

        if (buttonHint.isNotNullOrEmpty()) {
            binding.tvButtonHint.text = buttonHint
        }

        if (isOutLine) {
            binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.background_add_to_cart_outline)
        } else {
            binding.clParent.background = null
        }
        // The hint text shows only in the outlined variant.
        binding.tvButtonHint.setVisibleGone(isOutLine)
    }

    interface CartButtonListener {
        fun onClick()
        fun onClickPlus(view: View?)
        fun onClickMinus(view: View?)
    }

    private var cartButtonListener: CartButtonListener? = null

    /**
     * Passing null disconnects all taps; onClick then calls nothing.
     */
    fun setListener(cartListener: CartButtonListener?) {
        cartButtonListener = cartListener
    }

    /**
     * When off, flEnd loses its enabled state and its click listener and its icon turns grey, so
     * the plus action cannot fire.
     */
    fun enableGroupIncrement(isAllowAdd: Boolean) {
        binding.flEnd.isEnabled = isAllowAdd
        binding.flEnd.setOnClickListener(if (isAllowAdd) this else null)
        binding.ivEndIcon.setTint(if (isAllowAdd) R.color.colorPrimary else R.color.colorGrey)
    }

    /**
     * Re-enables minus and plus after showProgress; tvCount and flAddCart keep what showProgress
     * set until showGroupButton runs.
     */
    fun hideProgress() {
        binding.progressBar.setGone()
        binding.flStart.isEnabled = true
        binding.flEnd.isEnabled = true
    }

    /**
     * Ids other than the three buttons are ignored, and a null view matches none.
     */
    override fun onClick(v: View?) {
       when(v?.id){
           R.id.flAddCart -> cartButtonListener?. onClick()
           R.id.flStart -> cartButtonListener?.onClickMinus(v)
           R.id.flEnd -> cartButtonListener?.onClickPlus(v)
       }
    }

    /**
     * The add button is filled and stroked in colorOutOfStock and loses its click listener, so
     * taps do nothing until showGroupButton(false) sets it again.
     */
    fun setDisable() {
        binding.tvCount.setInVisible()
        binding.btnGroup.setGone()
        binding.progressBar.setGone()
        binding.tvButtonHint.setVisibleGone(isOutLine)
        binding.flAddCart.setVisible()
        val enableColorError = R.color.colorOutOfStock

        binding.flAddCart.background = UiHelper.getDrawable(
            strokeWidth = UiHelper.dpToPx(1),
            colorStroke = ContextCompat.getColor(context, enableColorError),
            colorFill = ContextCompat.getColor(context, enableColorError),
            cornerRadius = radius,
            shape = 1
        )
        setButtonHintColor(R.color.dark_gray)
        binding.flAddCart.setOnClickListener(null)
        binding.ivAddCart.setTint(R.color.colorGreyLight)
        if (isOutLine) {
            binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.background_add_to_cart_outline_disable)
            binding.tvButtonHint.setText(context.getString(R.string.out_of_stock))
        } else {
            binding.clParent.background = null
        }
    }

    /**
     * true shows the counter group and gives the click listener to flStart and flEnd only; false
     * shows the add button and gives it to flAddCart only. The group background on clParent uses
     * the attribute stroke, while the add button background always has zero stroke.
     */
    fun showGroupButton(show: Boolean) {
        if (show) {
            binding.tvButtonHint.setGone()
            binding.flAddCart.setGone()
            binding.progressBar.setGone()
            binding.tvCount.setVisible()
            binding.btnGroup.setVisible()
            binding.flStart.isEnabled = true
            binding.flEnd.isEnabled = true
            binding.flAddCart.setOnClickListener(null)
            binding.flStart.setOnClickListener(this)
            binding.flEnd.setOnClickListener(this)
            binding.clParent.background = UiHelper.getDrawable(
                strokeWidth = strokeWidth,
                colorStroke = strokeColor,
                colorFill = color,
                cornerRadius = radius
            )
        } else {
            binding.tvButtonHint.setVisibleGone(isOutLine)
            binding.flAddCart.setOnClickListener(this)
            binding.flStart.setOnClickListener(null)
            binding.flEnd.setOnClickListener(null)
            binding.btnGroup.setGone()
            binding.progressBar.setGone()
            binding.flAddCart.background =
                UiHelper.getDrawable(
                    strokeWidth = 0,
                    colorStroke = strokeColor,
                    colorFill = color,
                    cornerRadius = radius,
                    shape = 1
                )
            if (isOutLine) {
                binding.clParent.background = ContextCompat.getDrawable(context, R.drawable.background_add_to_cart_outline)
            } else {
                binding.clParent.background = null
            }

            binding.ivAddCart.setTint(R.color.colorPrimary)
            binding.flAddCart.setVisible()
        }
    }

    /**
     * Pass the mode currently shown: in group mode the side buttons are disabled and the count
     * hidden while the spinner shows; otherwise the add button and hint are hidden and the outline
     * background removed.
     */
    fun showProgress(isGroupBtnVisible: Boolean) {
        if(isGroupBtnVisible){
            binding.flStart.isEnabled = false
            binding.flEnd.isEnabled = false
            binding.tvCount.setInVisible()
            binding.progressBar.setVisible()
        }else{
            binding.flAddCart.setInVisible()
            binding.clParent.background = null
            binding.tvButtonHint.setGone()
            binding.progressBar.setVisible()
        }
    }

    private fun setButtonHintColor(inActiveColor: Int) {
        binding.tvButtonHint.setTextColor(ContextCompat.getColor(context, inActiveColor))
    }

    fun setCount(text: String) {
        binding.tvCount.text = text
    }

    fun setProgressBarTransientState(isTransparent: Boolean) {
        // Android counts these calls, so each true must later be matched by a false for the view
        // to drop its transient state.
        binding.progressBar.setHasTransientState(isTransparent)
    }
}
