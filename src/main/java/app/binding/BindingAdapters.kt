/*
 * Data binding adapters that copy layout attribute values onto views, each picked by the binding
 * compiler by its attribute names and rerun whenever a bound expression changes. The generated
 * binding code calls these functions from Java, so an omitted attribute arrives as the Java
 * default (0, false or null) rather than the Kotlin default written here. Many adapters treat 0,
 * null or an empty string as "not set" and leave the view alone. Hex colors go through
 * safeParseColor and are skipped on a 0 result. Images go through ImageLoader, and resource ids
 * are resolved against the view's context at bind time.
 */
@file:JvmName("BindingAdapters")

package app.binding

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import app.listeners.GifListener
import app.listeners.ImageLoader
import app.listeners.ResourceReadyListener
import app.listeners.SpaceItemDecoration
import app.listeners.UiHelper
import app.util2.isNotNullOrEmpty
import app.util2.safeParseColor
import app.util2.setAspectRatio
import app.util2.setTint
import app.util2.setTintHex
import app.util2.toHtmlSpan
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.norberen.store.ui.views.CustomTextView
import com.norberen.store.ui.views.EmptyStateView

@BindingAdapter(
    "bindEmptyStateButtonTitle",
    "bindEmptyStateTitle",
    "bindEmptyStateDescription",
    "bindEmptyStateIcon",
    "bindEmptyStateTitleSize",
    "bindEmptyStateDescSize",
    "bindEmptyStateWidth",
    "bindEmptyStateHeight",
    "bindEmptyStateBackgroundColor",
    "disableNestedScroll",
    requireAll = false
)
/**
 * Each resource id is applied only when it is non-null and non-zero, so attributes left out of the
 * layout keep whatever the view already shows. Text sizes are dimension resource ids turned into
 * pixels by getDimension and set with COMPLEX_UNIT_PX, so the pixel value is not scaled a second
 * time.
 */
fun bindEmptyState(
    emptyStateView: EmptyStateView,
    buttonTitle: Int? = null,
    title: Int? = null,
    description: Int? = null,
    icon: Int? = null,
    titleSize: Int? = null,
    descriptionSize: Int? = null,
    width: Int? = null,
    height: Int? = null,
    backgroundColor: Int? = null,
    disableNestedScroll: Boolean = false,
) {
    buttonTitle?.let {
        if (it != 0) emptyStateView.emptyStateButtonTitle = emptyStateView.context.getString(it)
    }

    title?.let {
        if (it != 0) emptyStateView.emptyStateTitle = emptyStateView.context.getString(it)
    }

    description?.let {
        if (it != 0) emptyStateView.emptyStateDesc = emptyStateView.context.getString(it)
    }

    icon?.let {
        if (it != 0) emptyStateView.setIconDrawable(it)
    }

    titleSize?.let {
        if (it != 0) emptyStateView.emptyStatesBinding.emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyStateView.resources.getDimension(it))
    }

    descriptionSize?.let {
        if (it != 0) emptyStateView.emptyStatesBinding.emptyDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyStateView.resources.getDimension(it))
    }

    // The icon size needs both width and height; if either is null or 0, neither is applied. The
    // height dimension is passed first and the width second.
    width?.let {
        if (it != 0) height?.let { height1 ->
            if (height1 != 0) {
                emptyStateView.setIconSize(emptyStateView.resources.getDimension(height1).toInt(), emptyStateView.resources.getDimension(it).toInt())
            }
        }
    }

    backgroundColor?.let {
        if (it != 0) {
            emptyStateView.emptyStatesBinding.root.setBackgroundColor(ContextCompat.getColor(emptyStateView.context, it))
        }
    }

    // Unlike the other attributes this runs on every call, so leaving disableNestedScroll out
    // (false) turns nested scrolling back on.
    emptyStateView.emptyStatesBinding.root.isNestedScrollingEnabled = !disableNestedScroll
}

@BindingAdapter(
    "bindButtonHexColor",
    "bindButtonTextHexColor",
    "bindButtonFallbackColor",
    "bindButtonFallbackTextColor"
)
/**
 * Without requireAll = false, the binding compiler uses this adapter only when all four attributes
 * are set on the button.
 */
fun bindMaterialButton(materialButton: MaterialButton,
    hexColor: String? = null,
    textHexColor: String? = null,
    fallbackColor: Int = 0,
    fallbackTextColor: Int = 0) {
// A parsed value of 0 skips the setter, so a fully transparent color (int 0) can never be applied
// through this adapter and the old background stays.
val colorValue = safeParseColor(hexColor, fallbackColor)
if (colorValue != 0) materialButton.setBackgroundColor(colorValue)
val textColorValue = safeParseColor(textHexColor, fallbackTextColor)
if (textColorValue != 0) materialButton.setTextColor(textColorValue)
}

@BindingAdapter(
    "bindPaddingStart",
    "bindPaddingEnd",
    "bindPaddingTop",
    "bindPaddingBottom",
    requireAll = false
)
/**
 * Each side is a dimension resource id truncated to whole pixels. A side left out becomes 0, so
 * every call replaces all four paddings, not just the bound ones.
 */
fun bindPadding(view: View, start: Int? = null, end: Int? = null, top: Int? = null, bottom: Int? = null) {
    val paddingStart = if (start != null) view.resources.getDimension(start).toInt() else 0
    val paddingEnd = if (top != null) view.resources.getDimension(top).toInt() else 0
    val paddingTop = if (end != null) view.resources.getDimension(end).toInt() else 0
    val paddingBottom = if (bottom != null) view.resources.getDimension(bottom).toInt() else 0
    view.setPadding(paddingStart, paddingEnd, paddingTop, paddingBottom)
}

@BindingAdapter("backgroundHex", "backgroundHexFallback", requireAll = false)
fun setBackground(
    view: View,
    hex: String? = null,
    fallbackColor: Int = 0
) {
    // As with the button, a 0 result keeps the current background instead of clearing it.
    val colorValue = safeParseColor(hex, fallbackColor)
    if (colorValue != 0) view.setBackgroundColor(colorValue)
}

@BindingAdapter("cardBackgroundHex", "cardBackgroundHexFallback", requireAll = false)
fun setCardBackground(
    view: MaterialCardView,
    hex: String? = null,
    fallbackColor: Int = 0
) {
    // A 0 result leaves the card's existing background color in place.
    val colorValue = safeParseColor(hex, fallbackColor)
    if (colorValue != 0) view.setCardBackgroundColor(colorValue)
}

@BindingAdapter(
    "bindBackgroundColor",
    "bindRadiusTopLeft",
    "bindRadiusTopRight",
    "bindRadiusBottomLeft",
    "bindRadiusBottomRight",
    "bindStrokeWidth",
    "bindStrokeColor",
    "bindShape",
    requireAll = false
)
/**
 * A drawable is built only when a fill color, all four radii, a stroke width and a stroke color
 * are all present. If any radius or the stroke width is still -1, or a color is null, the view
 * keeps its current background. Radii are truncated to Int before UiHelper.dpToPx, so 4.5 is
 * treated as 4 dp.
 */
fun setCornerBackground(
    view: View,
    backgroundColor: Int? = null,
    radiusTopLeft: Float = -1f,
    radiusTopRight: Float = -1f,
    radiusBottomLeft: Float = -1f,
    radiusBottomRight: Float = -1f,
    strokeWidth: Int = -1,
    strokeColor: Int? = null,
    shape: Int = 0
) {
    if (backgroundColor != null && radiusTopLeft != -1f && radiusTopRight != -1f && radiusBottomLeft != -1f && radiusBottomRight != -1f && strokeWidth != -1 && strokeColor != null) {
        view.background =
            UiHelper.getDrawable(
                strokeWidth,
                strokeColor,
                backgroundColor,
                UiHelper.dpToPx(radiusTopLeft.toInt()).toFloat(),
                UiHelper.dpToPx(radiusBottomLeft.toInt()).toFloat(),
                UiHelper.dpToPx(radiusTopRight.toInt()).toFloat(),
                UiHelper.dpToPx(radiusBottomRight.toInt()).toFloat(),
                shape
            )
    }
}

@BindingAdapter(
    "bindBackgroundHexColor",
    "bindRadiusTopLeft",
    "bindRadiusTopRight",
    "bindRadiusBottomLeft",
    "bindRadiusBottomRight",
    "bindStrokeWidth",
    "bindStrokeColor",
    "bindShape",
    requireAll = false
)
/**
 * Both overloads share the radius, stroke and shape attribute names; which one runs depends on
 * whether bindBackgroundColor or bindBackgroundHexColor is set. Here the fill comes from a
 * non-empty hex string parsed without a fallback.
 */
fun setCornerBackground(
    view: View,
    hex: String? = null,
    radiusTopLeft: Float = -1f,
    radiusTopRight: Float = -1f,
    radiusBottomLeft: Float = -1f,
    radiusBottomRight: Float = -1f,
    strokeWidth: Int = -1,
    strokeColor: Int? = null,
    shape: Int = 0
) {
    if (hex.isNotNullOrEmpty() && radiusTopLeft != -1f && radiusTopRight != -1f && radiusBottomLeft != -1f && radiusBottomRight != -1f && strokeWidth != -1 && strokeColor != null) {
        view.background = UiHelper.getDrawable(
            strokeWidth,
            strokeColor,
            safeParseColor(hex),
            UiHelper.dpToPx(radiusTopLeft.toInt()).toFloat(),
            UiHelper.dpToPx(radiusBottomLeft.toInt()).toFloat(),
            UiHelper.dpToPx(radiusTopRight.toInt()).toFloat(),
            UiHelper.dpToPx(radiusBottomRight.toInt()).toFloat(),
            shape
        )
    }
}

@BindingAdapter(
    "imageUrl",
    "radius",
    "placeholder",
    "error",
    "isCircle",
    "onImageResourceReadyListener",
    requireAll = false
)
/**
 * Null radius, placeholder or error become 0 before reaching ImageLoader.showImage. The call takes
 * isCircle before radius, the reverse of this function's parameter order.
 */
fun setImage(
    imageView: ImageView, imageUrl: String?,
    radius: Int? = 0,
    placeholder: Int? = 0,
    error: Int? = 0,
    isCircle: Boolean = false,
    listener: ResourceReadyListener? = null
) {
    ImageLoader.showImage(
        imageView.context,
        imageUrl,
        imageView,
        placeholder ?: 0,
        error ?: 0,
        isCircle,
        radius ?: 0,
        listener
    )
}

/**
 * A non-empty hex always wins over the fallback. With neither, imageTintList is cleared, so a tint
 * applied on an earlier bind is removed when the hex becomes empty.
 */
@BindingAdapter("imageHexTint", "imageHexFallbackTint", requireAll = false)
fun setImageHexTint(
    imageView: ImageView,
    hex: String? = null,
    fallbackTint: Int? = 0,
) {
    if (hex.isNotNullOrEmpty()) {
        imageView.setTintHex(hex!!)
    } else {
        if (fallbackTint != null && fallbackTint !=0)
            imageView.setTint(fallbackTint)
        else
            imageView.imageTintList = null
    }

}

@BindingAdapter("app:layout_goneMarginTop")
fun setLayoutGoneMarginTop(view: View, top: Float) {
    // The cast throws ClassCastException unless the view's parent is a ConstraintLayout.
    // Reassigning layoutParams afterwards is what makes the view request a new layout with the
    // changed margin.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.goneTopMargin = top.toInt()
    view.layoutParams = params
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams as ViewGroup.LayoutParams
    params.height = height.toInt()
    view.layoutParams = params
}

@BindingAdapter(
    "bindItemStartDecorationSize",
    "bindItemEndDecorationSize",
    "bindItemTopDecorationSize",
    "bindItemBottomDecorationSize",
    requireAll = false
)
/**
 * The decoration is added only while the RecyclerView has no decorations at all, so repeated binds
 * do not stack spacing. As a result, later value changes, or any decoration added earlier, keep
 * this one from being added.
 */
fun setSpaceDecoration(
    recyclerView: RecyclerView,
    start: Int? = null,
    end: Int? = null,
    top: Int? = null,
    bottom: Int? = null
) {
    if (recyclerView.itemDecorationCount < 1) {
        val startSpace = start?.let { recyclerView.resources.getDimension(it).toInt() } ?: 0
        val endSpace = end?.let { recyclerView.resources.getDimension(it).toInt() } ?: 0
        val topSpace = top?.let { recyclerView.resources.getDimension(it).toInt() } ?: 0
        val bottomSpace = bottom?.let { recyclerView.resources.getDimension(it).toInt() } ?: 0

        // SpaceItemDecoration receives start, top, end, bottom in that order, which differs from
        // this function's parameter order.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                startSpace,
                topSpace,
                endSpace,
                bottomSpace
            )
        )
    }
}

@BindingAdapter("strikeThrough")
fun setStrikeThrough(customTextView: CustomTextView, shouldStrikeThrough: Boolean) {
    // Only the strike-through bit is set or cleared (or / and with inv), so other paint flags such
    // as underline are kept.
    if (shouldStrikeThrough)
        customTextView.paintFlags = customTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    else
        customTextView.paintFlags = customTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

@BindingAdapter("textColorString",  requireAll = false)
fun setTextColorString(
    customTextView: CustomTextView,
    hex: String? = null
){
    // A parse result of 0 leaves the current text color.
    val colorValue = safeParseColor(hex)
    if (colorValue != 0) customTextView.setTextColor(colorValue)
}

@BindingAdapter("bindDrawableStart", "bindDrawableEnd", requireAll = false)
fun setTextDrawable(customTextView: CustomTextView, drawableStartId: Int = 0, drawableEndId: Int = 0) {
    // Both sides are set on every call, so a side given as 0 loses any drawable it had, and the
    // top and bottom compound drawables are always cleared.
    customTextView.setCompoundDrawablesWithIntrinsicBounds(
        if (drawableStartId != 0) ContextCompat.getDrawable(customTextView.context, drawableStartId) else null,
        null,
        if (drawableEndId != 0) ContextCompat.getDrawable(customTextView.context, drawableEndId) else null,
        null
    )
}

@BindingAdapter("app:setTextHexColor", "app:textFallbackColor", requireAll = false)
fun CustomTextView.setTextHexColor(
    hex: String?,
    fallbackColor: Int = 0
) {
    val colorValue = safeParseColor(hex, fallbackColor)
    if (colorValue != 0) this.setTextColor(colorValue)
}

@BindingAdapter("app:textHtmlSpan")
fun setTextHtmlSpan(
    customTextView: CustomTextView,
    text: String?,
) {
    // Null or empty text leaves the previous text in place rather than clearing it.
    if (text.isNotNullOrEmpty())
        customTextView.text = text?.toHtmlSpan()
}

@BindingAdapter(value = ["app:textSpanBoldContent", "app:textSpanBoldKeyword"])
fun setTextSpanBold(
    customTextView: CustomTextView,
    wholeText: String?,
    keywordToSpan: String?
) {
    // Both attributes are required. Only the first case-insensitive match is bolded: for "Buy
    // Apples" and "apple", startIndex is 4 and the span covers indices 4 up to 9, bolding "Apple".
    if (wholeText.isNotNullOrEmpty()) {
        // Create a SpannableString from the whole text
        val spannableString = SpannableString(wholeText)
        // If the keyword is null, empty or not found, the whole text is still set without any
        // span.
        if (keywordToSpan.isNotNullOrEmpty()) {
            if (wholeText!!.contains(keywordToSpan!!, ignoreCase = true) && keywordToSpan.length <= wholeText.length) {
                val startIndex = wholeText.indexOf(keywordToSpan, startIndex = 0, ignoreCase = true)
                if (startIndex != -1) {
                    spannableString.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        startIndex + keywordToSpan.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Set the content of the CustomTextView to the SpannableString
        customTextView.text = spannableString
    }
}

@BindingAdapter("showUnderline")
fun setUnderline(customTextView: CustomTextView, shouldUnderline: Boolean) {
    // Only the underline bit is toggled, so a strike-through set by setStrikeThrough survives.
    if (shouldUnderline)
        customTextView.paintFlags = customTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else
        customTextView.paintFlags = customTextView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}


@BindingAdapter("imageResId", "imageTint", requireAll = false)
fun setImage(imageView: ImageView, imageResId: Int? = 0, imageTint: Int? = 0) {
    imageResId?.let {
        if (it != 0) {
            imageView.setImageResource(it)
            if (imageTint != null && imageTint != 0)
                imageView.setTint(imageTint)
            else
                imageView.imageTintList = null

        }

    }
}


@BindingAdapter(
    "imageUrl",
    "radius",
    "placeholder",
    "error",
    "loadImageSize",
    requireAll = false
)
fun setImage(
    imageView: ImageView, imageUrl: String?,
    radius: Int? = 0,
    placeholder: String? = "",
    error: String? = "",
    loadImageSize: Boolean = false
) {
    // doOnPreDraw defers loading until the view has been laid out, so its measured width and
    // height (not the 0 seen before layout) are passed to the loader. Error is passed before
    // placeholder in both calls.
    if (loadImageSize) {
        imageView.doOnPreDraw { v ->
            val width = v.width
            val height = v.height

            ImageLoader.showImageWithColor(
                imageView.context,
                imageUrl,
                imageView,
                error ?: "",
                placeholder ?: "",
                false,
                radius ?: 0,
                width,
                height
            )
        }
    } else {
        ImageLoader.showImageWithColor(
            imageView.context,
            imageUrl,
            imageView,
            error ?: "",
            placeholder ?: "",
            false,
            radius ?: 0
        )
    }
}

@BindingAdapter("app:loadGif", "app:loopCount", "app:gifListener", requireAll = false)
fun bindGif(imageView: ImageView, resourceId: Int, loopCount: Int = 0, listener: GifListener? = null){
    // A resourceId of 0 skips loading. loopCount is forwarded unchanged, including 0 when it is
    // omitted.
    if (resourceId != 0) {
        ImageLoader.showLocalGif(
            context = imageView.context,
            drawableRes = resourceId,
            imageView = imageView,
            loopCount = loopCount,
            gifListener = listener
        )
    }
}

@BindingAdapter("bindItemAnimator", requireAll = false)
fun bindItemAnimator(recyclerView: RecyclerView, itemAnimator: RecyclerView.ItemAnimator?) {
    // A null animator turns off item change animations for this list.
    recyclerView.itemAnimator = itemAnimator
}

@BindingAdapter("app:bindStrokeWidth")
fun bindStrokeWidth(materialCardView: MaterialCardView, strokeWidth: Float) {
    // The pixel value is truncated to Int, so 1.5 becomes a 1 px stroke.
    materialCardView.strokeWidth = strokeWidth.toInt()
}

@BindingAdapter("app:bindTint")
fun ImageView.bindTint(tintRes: Int) {
    // ImageView.setColorFilter(int) applies the value as a color with SRC_ATOP blending over the
    // image.
    this.setColorFilter(tintRes)
}

@BindingConversion
fun convertBooleanToVisibility(visible: Boolean): Int {
    return if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:isBold")
fun isBold(customTextView: CustomTextView, isBold: Boolean) {
    // The current typeface is passed back in so only the style changes and the font family is
    // kept.
    customTextView.setTypeface(customTextView.typeface, if (isBold) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter("android:alpha")
fun setAlpha(view: View, alpha: Float) {
    view.alpha = alpha
}

@BindingAdapter("aspectWidth", "aspectHeight", requireAll = false)
fun setAspectRatio(
    view: View,
    aspectWidth: Int = 0,
    aspectHeight: Int = 0
) {
    // Both parts must be non-zero. For example, 16 and 9 are forwarded to setAspectRatio, while 16
    // and 0 do nothing.
    if (aspectWidth != 0 && aspectHeight != 0) {
        view.setAspectRatio(aspectWidth, aspectHeight)
    }
}

@BindingAdapter("bindCheckBoxButtonDrawable")
fun setCheckBoxButton(materialCheckBox: MaterialCheckBox, buttonDrawableId: Int = 0) {
    // A 0 id keeps the checkbox's existing button drawable.
    if (buttonDrawableId != 0) {
        materialCheckBox.setButtonDrawable(buttonDrawableId)
    }
}

@BindingAdapter("bindDrawableTint")
fun CustomTextView.setDrawableTint(color: Int) {
    // The color becomes a single-state ColorStateList, so every state of the compound drawables
    // gets the same tint.
    TextViewCompat.setCompoundDrawableTintList(this, android.content.res.ColorStateList.valueOf(color))
}

@BindingAdapter("app:bindGuideLinePercent")
fun setGuideLinePercent(guideline: Guideline, percent: Float) {
    // The percent is a fraction of the parent's size; 0.5 places the guideline halfway across.
    guideline.setGuidelinePercent(percent)
}

@BindingAdapter("app:bindImageBitmap")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    // A null bitmap clears the image.
    imageView.setImageBitmap(bitmap)
}

@BindingAdapter("app:lottie_loop")
fun setLottieLoop(lottieAnimationView: LottieAnimationView, loop: Boolean) {
    // True repeats the animation indefinitely; false plays it once.
    lottieAnimationView.loop(loop)
}

@BindingAdapter("bindLottieURL")
fun setLottieURL(lottieAnimationView: LottieAnimationView, url: String?) {
    // Null or empty URLs leave the current animation. Otherwise, Lottie loads the animation from
    // that URL.
    if (url.isNotNullOrEmpty())
        lottieAnimationView.setAnimationFromUrl(url)
}

@BindingAdapter("app:bindScaleType")
fun setScaleType(imageView: ImageView, scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE) {
    imageView.scaleType = scaleType
}

@BindingAdapter("app:selectable", requireAll = false)
fun setSelected(view: View, selectable: Boolean = false) {
    // Setting the selected state drives state-list drawables and colors keyed on state_selected.
    view.isSelected = selectable
}

@BindingAdapter("android:style")
fun setStyle(customTextView: CustomTextView, style: Int = 0) {
    // The style resource is applied as a text appearance, so only its text attributes such as
    // size, color and font take effect.
    TextViewCompat.setTextAppearance(customTextView, style)
}
