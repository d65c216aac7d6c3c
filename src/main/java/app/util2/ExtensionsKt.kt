/*
 * Collects small extension and top-level helpers used across the app for view visibility and
 * tinting, toasts, typed reads from bundles, saved state and JSON, URI query handling, index
 * checks and number formatting. Each helper stands alone, and none of them keeps shared state.
 * Several of them wrap an operation that can throw (colour parsing, number parsing, response
 * reading) and return a neutral value instead. The ViewStubProxy helpers build on the plain View
 * visibility helpers, and they only act once the stub has been inflated.
 */
package app.util2

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberen.store.R


import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation


import okhttp3.ResponseBody

/**
 * Handles all the extension functions which are useful in application
 */


/**
 * Sets the view's visibility to VISIBLE
 */
fun View?.setVisible() {
    this?.visibility = View.VISIBLE
}

/**
 * Resolves the colour resource against the view's context and applies it as a single-colour tint
 * for every state.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes)))
}

fun ImageView.setTintHex(colorHex: String) {
    // A value of 0 is treated as failure, so a fully transparent "#00000000" is also skipped and
    // leaves the current tint in place.
    val color = safeParseColor(colorHex)
    if (color != 0) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
    }
}

fun safeParseColor(colorString: String?, defaultColor: Int = 0): Int {
    // Returns defaultColor for null or empty input, and also when parsing throws, e.g. "#GG0000"
    // gives 0 while "#FF0000" gives 0xFFFF0000.
    return try {
        if (colorString.isNullOrEmpty()) return defaultColor

        Color.parseColor(colorString)
    } catch (e: Exception) {
        defaultColor
    }
}

/**
 * Sets the view's visibility to VISIBLE or GONE
 */
fun View?.setVisibleGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Sets the view's visibility to GONE
 */
fun View?.setGone() {
    this?.visibility = View.GONE
}


/**
 * Sets the view's visibility to INVISIBLE
 */
fun View?.setInVisible() {
    this?.visibility = View.INVISIBLE
}


// check and updates the view
fun ShimmerFrameLayout?.setShimmerVisibility(visible: Boolean) {
    // A null layout is ignored; otherwise visibility and the shimmer animation are switched
    // together, so a hidden layout does not keep animating.
    val view = this ?: return
    view.visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) view.startShimmer()
    else view.stopShimmer()
}

/**
 *  sets the height-weight ratio of view
 */
fun View.setAspectRatio(ratioWidth: Int, ratioHeight: Int) {
    // Requires the view to sit in a ConstraintLayout, or the cast throws. With the "H," prefix and
    // ratio 16:9, the height is derived from the width.
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.dimensionRatio = "H,$ratioWidth:$ratioHeight"
    // Reassigning the params is what makes the view re-measure with the new ratio.
    this.layoutParams = layoutParams
}


/*
Method to get resource from string res
 */
fun View.getString(@StringRes resId: Int): String =
    this.context.getString(resId)

/**
 * The arguments fill the format specifiers of the string resource in order.
 */
fun View.getString(@StringRes resId: Int, vararg formattedArgs: Any): String =
    this.context.getString(resId, *formattedArgs)


/**
 * Returns the shown toast so the caller can cancel it, or null when there is no context.
 */
fun Context?.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT): Toast? {
    if (this != null) {
        val toast = Toast.makeText(this, this.getString(message), duration)
        toast.show()
        return toast
    } else {
        return null
    }
}

fun Context.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT): Toast? {
    // Null or empty text shows nothing and returns null.
    if (isNotNullOrEmpty(message)) {
        val toast = Toast.makeText(this, message, duration)
        toast.show()
        return toast
    } else {
        return null
    }
}

fun Fragment.showToast(@StringRes message: Int, duration: Int = Toast.LENGTH_SHORT): Toast? {
    // Only an attached fragment is used, because requireContext throws when the fragment has no
    // host.
    if (this.isAdded) {
        val toast = Toast.makeText(this.requireContext(), this.getString(message), duration)
        toast.show()
        return toast
    } else
        return null
}

fun Fragment.showToast(message: String?, duration: Int = Toast.LENGTH_SHORT): Toast? {
    // Needs both non-empty text and an attached fragment; either one missing returns null.
    if (isNotNullOrEmpty(message) && this.isAdded) {
        val toast = Toast.makeText(this.requireContext(), message, duration)
        toast.show()
        return toast
    } else {
        return null
    }
}


/**
 * It is used to get the typed default value object
 */
inline fun <reified T> getOrDefault(value: Any?): T {
    // A non-null value is passed through unchanged and then cast to T. A null value becomes the
    // zero value of T, e.g. getOrDefault<Long>(null) gives 0L. Any other type throws, even when
    // the value is present.
    val typedValue = when (T::class) {
        Int::class -> value ?: 0
        Double::class -> value ?: 0.0
        Long::class -> value ?: 0L
        Float::class -> value ?: 0f
        String::class -> value ?: ""
        Boolean::class -> value ?: false
        Date::class -> value ?: Date()
        else -> throw IllegalArgumentException("Unknown Type:: Mention valid type in when statement")
    }
    return typedValue as T
}

fun Int.isEven(): Boolean {
    return this % 2 == 0
}


/**
 * This method gives default value store in parameter in case value is not exist in saved data
 */
fun <T> SavedStateHandle?.getOrFallback(key: String, default: T): T {
    // Falls back to default both when the key is absent and when it is stored with a null value.
    return if (this?.contains(key) == true && this.get<T>(key) != null) this.get(key)!!
    else default
}

/**
 * return the typed optional argument or default value
 * in case it not found
 */
inline fun <reified T> Fragment.getPrimitiveArgumentData(key: String): T {
    // When the fragment has no arguments, every branch yields null, and getOrDefault turns it into
    // the type's zero value, e.g. 0 for Int or "" for String.
    val bundle = this.arguments
    val value = when (T::class) {
        Int::class -> bundle?.getInt(key)
        Long::class -> bundle?.getLong(key)
        String::class -> bundle?.getString(key, "")
        Double::class -> bundle?.getDouble(key)
        Float::class -> bundle?.getFloat(key)
        Boolean::class -> bundle?.getBoolean(key)
        else -> throw IllegalArgumentException("Unknown Type::${T::class}" +
                "Mention valid type in when statement")
    }
    return getOrDefault<T>(value)
}


inline fun <reified T> String?.toObject(): T? {
    // Null or empty JSON gives null without calling Gson.
    return if (!isNullOrEmpty()) {
        Gson().fromJson(this, T::class.java)
    } else {
        null
    }

}

/**
 * Copies each key with its raw value, so nested bundles and nulls are kept as they are.
 */
fun Bundle.toMap(): HashMap<String, Any?>{
    val map = hashMapOf<String, Any?>()
    keySet().forEach{key->
        map[key] = this[key]
    }
    return map
}


inline fun <reified T> toList(json: String?): List<T> {
    return if (!json.isNullOrEmpty()) {
        // Passing the parameterized List<T> type lets Gson build elements of T rather than generic
        // maps.
        val type = TypeToken.getParameterized(List::class.java, T::class.java).type!!
        Gson().fromJson<List<T>>(json, type)
    } else {
        emptyList()
    }
}

fun String.toSafeInt(): Int {
    return try {
        // Surrounding spaces are trimmed first, so " 42 " gives 42, while "4.2" or "" gives 0.
        this.trim().toInt()
    } catch (e: Exception) {
        0
    }
}


fun String?.toSafeDouble(): Double {
    return try {
        // Null input and unparsable text both give 0.0.
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
}

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return (this?.isNotEmpty() == true)
}

/**
 * The contract lets callers use the string as non-null after a true result.
 */
@OptIn(ExperimentalContracts::class)
@JvmName("isStringNotNullOrEmpty")
fun String?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * A missing parameter gives "" instead of null.
 */
fun Uri.getQuery(name: String): String = getQueryParameter(name) ?: ""

fun Uri.append(block: Uri.Builder.() -> Unit): Uri {
    // Works on a builder copy and returns a new Uri; the receiver is left unchanged.
    return buildUpon().apply { block() }.build()
}

fun Uri.getNotNullMap(): HashMap<String, Any> {
    val queryHashMap =
        HashMap<String, Any>()

    val queryParameterNames = queryParameterNames
    // Parameters without a value are left out. For a repeated name, only the first value is kept.
    queryParameterNames.forEach { paramName ->
        getQueryParameter(paramName)?.let {
            queryHashMap[paramName] = it
        }
    }
    return queryHashMap
}

fun Uri.getQueryParamWithFragment(query: String): String? {
    return if (fragment.isNullOrEmpty())
        getQueryParameter(query)
    else
        "${getQueryParameter(query)}#${fragment}"
}

fun String.getUri(): Uri =
    Uri.parse(this)


/**
 * Copies every saved-state entry, including null values, under its own key.
 */
fun SavedStateHandle.getQueryMap(): HashMap<String, Any?> {
    val queryHashMap =
        HashMap<String, Any?>()
    val queryParameterNames = keys()
    queryParameterNames.forEach { key ->
        val value = get<Any?>(key)
        queryHashMap[key] = value
    }
    return queryHashMap
}

fun Uri.getQueryMap(): HashMap<String, Any> {
    val queryHashMap =
        HashMap<String, Any>()

    val queryParameterNames = queryParameterNames
    queryParameterNames.forEach { paramName ->
        getQueryParameter(paramName)?.let { queryHashMap.put(paramName, it) }
    }
    return queryHashMap
}

/**
 * Builds a Uri made up only of a query, with each value turned into text by toString().
 */
fun Map<String, Any?>.toUri(): Uri{
    return Uri.Builder().apply {
        this@toUri.forEach { map->
            appendQueryParameter(map.key, map.value.toString())
        }
    }.build()
}


/**
 * Resumes only while the continuation is still active, so a late second call after completion or
 * cancellation does nothing.
 */
fun <T> CancellableContinuation<T>.safeResume(value: T){
    if(isActive){
        resume(value)
    }
}


/**
 * Returns a new Uri with the parameter appended; existing parameters of the same name are kept.
 */
fun Uri.appendQueryParameter(key: String, value: String?): Uri{
    return buildUpon().appendQueryParameter(key, value).build()
}

fun isNotNullOrEmpty(value: String?) = !value.isNullOrEmpty()


fun Uri.isNeedAuthorisation(): Boolean {

    return when (host) {
        "address",
        "branch",
        "orders",
        "recipe",
        "profile",
        -> {
            return true
        }
        "plp" -> {
            if (getQueryParameter("collection") == "favourites") true else false
        }
        "order",
        "plus",
        "list",
        -> {
            return true

        }
        else -> {
            false
        }
    }
}


/**
 * Valid range is 0 until size, and a null list is never valid; e.g. index 3 in a list of 3 gives
 * false.
 */
fun <T> isIndexExist(list: List<T>?, index: Int): Boolean {
    return (list != null && index >= 0 && index < list.size)
}

fun <T> Collection<T>.isValidIndex(index: Int): Boolean {
    return (index >= 0 && index < size)
}

/**
 * Out-of-range indexes and null lists are ignored and return false instead of throwing.
 */
fun <T> MutableList<T>?.safeRemoveAt(index: Int): Boolean {
    if (this != null && index >= 0 && index < size) {
        removeAt(index)
        return true
    }
    return false
}

fun <T> List<T>?.toArrayList(): ArrayList<T>? {
    // Makes a new ArrayList holding the same elements, so changes to it do not change the source
    // list.
    return if (this != null) ArrayList(this) else null
}

fun Context.isInLTR(): Boolean =
    this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR

/**
 * A null field reads as "", and leading and trailing spaces are removed.
 */
inline fun EditText?.getString(): String = if (this != null) this.text.toString().trim() else ""

fun Activity.getStringData(key: String): String = intent.getStringExtra(key) ?: ""

/**
 * actual conversions:
 * 1.659-> 1.66
 * 163.6-> 163.6
 *
 * Round Off Number to X decimal places e.g, for 2 decimal places,
 * 27.155 will always be 27.15
 */
fun Double.toDecimalFormat(): String {
    // Up to two decimals are kept and trailing zeros are dropped, so 2.50 gives "2.5" and 3.0
    // gives "3". English symbols keep '.' as the separator in every locale.
    return DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).format(this)
}


/**
 * Returns the id of the navigation graph that directly contains this destination.
 */
inline fun NavDestination?.graphId(): Int {
    return this?.parent!!.id
}

fun Boolean.toInt(): Int{
    return if (this) 1 else 0
}

fun Boolean.toLong(): Long{
    return if (this) 1 else 0
}

/**
 * Multiplies by 1000, e.g. 5 gives 5000.
 */
fun Long.toMillis(): Long = this * 1000

fun Any?.toJson(): String {
    // A null receiver gives an empty string rather than Gson's "null".
    return if (this != null) Gson().toJson(this) else ""
}

fun ResponseBody.safeString(): String {
    return try {
        // Reading consumes the body, so it can only be read once, and any read failure gives "".
        string()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns the value of [defaultValue] when the sequence is not empty, otherwise the sequence itself
 */
@Suppress("BOUNDS_NOT_ALLOWED_IF_BOUNDED_BY_TYPE_PARAMETER")
fun <C, R> C.ifNotEmpty(defaultValue: () -> R): R where C : CharSequence, C : R {
    return if (isNotEmpty()) defaultValue() else this
}

@Suppress("BOUNDS_NOT_ALLOWED_IF_BOUNDED_BY_TYPE_PARAMETER")
fun <C, R> C?.ifNullOrEmpty(defaultValue: () -> R): R where C : CharSequence, C : R {
    // A null or empty sequence is replaced by the lambda result, e.g. "".ifNullOrEmpty { "n/a" }
    // gives "n/a".
    return if (isNullOrEmpty()) defaultValue() else this
}

fun CollapsingToolbarLayout.setScrollEnabled(isScrollEnabled: Boolean) {
    // Requires an AppBarLayout parent. Enabled collapses on scroll up and reappears on any scroll
    // down; disabled pins the toolbar.
    val params = layoutParams as AppBarLayout.LayoutParams
    val flags = if (isScrollEnabled) {
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    } else {
        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
    }
    params.scrollFlags = flags
    layoutParams = params
}


fun MaterialButton.setEnabled(isEnabled: Boolean, enabledColor: Int, disabledColor: Int, isOutlined: Boolean = false) {
    this.isEnabled = isEnabled
    // Both colour arguments are resource ids, resolved as colour state lists. Outlined buttons
    // recolour their stroke and text, while filled buttons recolour their background.
    val colorStateList = AppCompatResources.getColorStateList(context, if (!isEnabled) disabledColor else enabledColor)
    if (isOutlined) {
        strokeColor = colorStateList
        setTextColor(colorStateList)
    } else {
        backgroundTintList = colorStateList
    }
}


fun SwipeRefreshLayout.setProgressColor(@ColorRes color: Int) {
    // The same colour is passed for all four slots, so the spinner never changes colour.
    setColorSchemeResources(color, color, color, color)
}


/**
 * Delivers the view at adapter [position] to [callback] once the list is about to be drawn
 */
fun RecyclerView.getChildView(position: Int, callback: (View?) -> Unit) {
    // An index of -1 (no position) never calls back. Otherwise the lookup waits for the next
    // pre-draw, so the item has been laid out.
    if (position != -1) {
        doOnPreDraw {
            // null when the item at that adapter position is not laid out.
            callback(layoutManager?.findViewByPosition(position))
        }
    }
}


inline fun<reified T> ViewStubProxy.getTypedBinding(): T = binding as T

/**
 * It checks whether view stub inflated or not and if not then inflates it
 */
fun ViewStubProxy.safeInflate(){
    // A stub can only be inflated once, so a second call returns early.
    if(this.isInflated){
        return
    }
    viewStub?.inflate()
}

fun ViewStubProxy.setInflatedViewVisible(){
    // Does nothing before inflation, since there is no root view yet.
    if(isInflated){
        root?.setVisible()
    }
}

fun ViewStubProxy.setInflatedViewGone(){
    if(isInflated){
        root?.setGone()
    }
}

fun ViewStubProxy.setInflatedViewInVisible(){
    if(isInflated){
        root?.setInVisible()
    }
}

fun ViewStubProxy.setInflatedViewVisibleGone(visible: Boolean){
    if(isInflated){
        root?.setVisibleGone(visible)
    }
}


/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun String.toHtmlSpan(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
