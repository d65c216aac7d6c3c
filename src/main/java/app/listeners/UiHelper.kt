/*
 * A grab bag of stateless Android UI and intent helpers, all reached through the companion object
 * with no shared mutable state. They convert units, build GradientDrawable backgrounds and show or
 * hide the keyboard. They also start external apps (browser, dialer, mail, chat, maps, store
 * pages, settings) and show data-bound dialogs. Most launchers catch ActivityNotFoundException and
 * fall back to a toast, a browser link or the rate dialog. The rate-app paths end in
 * showAlertDialog, which casts its Context to Activity, so those callers must pass an Activity.
 */
package app.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment

import app.callbacks.DialogButtonListener
import app.callbacks.EmptyDialogButtonListener
import app.callbacks.ImagePickerListener
import app.databinding.CameraChooserDialogBinding
import app.databinding.CustomDialogBinding
import app.error.ErrorHandler
import app.util2.safeParseColor
import app.util2.showToast

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication

import java.net.URLEncoder

class UiHelper {
    companion object {
        /**
         * A null context silently skips the toast; a null msg is handed to Toast.makeText as is.
         */
        fun showToastSuccess(context: Context?, msg: String?) {
            if (context != null) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Rounds to two decimals by scaling by 100, rounding half up to a Long, then dividing
         * back. For example, 3.14159 becomes 314.159, which rounds to 314 and gives 3.14. Null
         * yields 0.0 rather than propagating.
         */
        fun round(value: Double?): Double {
            if (value == null) return 0.0
            val factor = 100.0
            return Math.round(value * factor) / factor
        }

        /**
         * Uses the system display metrics, not a Context, and truncates toward zero. With density
         * 2.75, 3 dp gives 8.25, which becomes 8 px.
         */
        fun dpToPx(dp: Int): Int {
            val displayMetrics = Resources.getSystem().displayMetrics
            val px = dp * displayMetrics.density
            return px.toInt()
        }

        /**
         * Divides by the system scaledDensity, so the user's font scale is included. With
         * scaledDensity 3.0, 30 px gives 10 sp.
         */
        fun pxToSp(px: Int): Float {
            return px / Resources.getSystem().displayMetrics.scaledDensity
        }

        /**
         * Reads the secure device identifier through the application singleton's ContentResolver,
         * so no Context is needed from the caller.
         */
        @SuppressLint("HardwareIds")
        fun getAndroidID(): String = Settings.Secure.getString(
            PandaClickApplication.instance.contentResolver, Settings.Secure.ANDROID_ID
        )

        /**
         * Delegates to the platform's EMAIL_ADDRESS pattern and requires the whole string to
         * match, not just a substring.
         */
        fun isEmailValid(email: String): Boolean =
            Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /**
         * The duration is in milliseconds.
         */
        fun vibrate(duration: Long = 100) {
            val v = PandaClickApplication.instance
                .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // API 26 and above take a one-shot VibrationEffect at the default amplitude; older
            // versions use the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v.vibrate(duration) //deprecated in API 26
            }
        }

        /**
         * The window token comes from the currently focused view, so nothing happens when no view
         * in the activity has focus.
         */
        fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        fun showKeyboard(view: View) {
            // The keyboard is requested only if the view actually accepted focus. SHOW_IMPLICIT
            // lets the system decline if the user has not explicitly asked for input.
            if (view.requestFocus()) {
                (PandaClickApplication.instance.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as? InputMethodManager)?.let { inputMethodManager ->
                    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        /**
         * The toast with resultMessage is shown only after the clip was set; if the clipboard
         * service cannot be obtained, neither happens.
         */
        fun copyText(context: Context, textToCopy: String, resultMessage: String) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->
                val clip = ClipData.newPlainText("text", textToCopy)
                clipboard.setPrimaryClip(clip)
                context.showToast(resultMessage)
            }
        }

        /**
         * Maps a 1-based position to a pattern drawable; any other position, including 0, yields
         * 0, which callers must treat as no drawable.
         */
        fun getPatternResId(position: Int): Int {
            return when (position) {
                1 -> R.drawable.ic_sun_ray_pattern
                2 -> R.drawable.ic_spiral_pattern
                3 -> R.drawable.ic_vegetables_pattern
                else -> 0
            }
        }

        /**
         * Unlike pxToSp, this uses the given context's display metrics, so the result includes
         * font scaling and is fractional.
         */
        fun spToPx(sp: Int, context: Context): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics
            )
        }

        /**
         * Color arguments here are color resource ids, resolved through ContextCompat. The stroke
         * width is in dp and is converted with dpToPx, while cornerRadius is applied as raw
         * pixels.
         */
        fun getDrawable(
            ctx: Context,
            strokeWidth: Int,
            colorStroke: Int,
            colorFill: Int = 0,
            cornerRadius: Float = 0f,
            shape: Int = GradientDrawable.RECTANGLE
        ): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = shape
            // A zero argument for stroke, fill or radius means "leave the GradientDrawable
            // default", so each setter is skipped instead of being called with 0.
            if (strokeWidth != 0) {
                val px = dpToPx(strokeWidth)
                drawable.setStroke(px, ContextCompat.getColor(ctx, colorStroke))
            }
            if (colorFill != 0) {
                val fillColor = ContextCompat.getColor(ctx, colorFill)
                drawable.setColor(fillColor)
            }
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            }
            return drawable
        }

        /**
         * Same as the resource-id variant, but colors are already ColorInt values. A fill of 0
         * (fully transparent) therefore cannot be set and leaves the fill unset.
         */
        fun getDrawable(
            strokeWidth: Int,
            @ColorInt colorStroke: Int,
            @ColorInt colorFill: Int = 0,
            cornerRadius: Float = 0f,
            shape: Int = GradientDrawable.RECTANGLE
        ): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = shape
            if (strokeWidth != 0) {
                drawable.setStroke(dpToPx(strokeWidth), colorStroke)
            }
            if (colorFill != 0) {
                drawable.setColor(colorFill)
            }
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            }
            return drawable
        }

        /**
         * Per-corner variant: radii are raw pixels, and unlike the other overloads the radii array
         * is always set, even when all four are 0.
         */
        fun getDrawable(
            strokeWidth: Int,
            @ColorInt colorStroke: Int,
            @ColorInt colorFill: Int = 0,
            topLeft: Float = 0f,
            bottomLeft: Float = 0f,
            topRight: Float = 0f,
            bottomRight: Float = 0f,
            shape: Int = GradientDrawable.RECTANGLE
        ): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = shape
            if (strokeWidth != 0) {
                drawable.setStroke(dpToPx(strokeWidth), colorStroke)
            }
            if (colorFill != 0) {
                drawable.setColor(colorFill)
            }
            // GradientDrawable reads eight values as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. Each corner therefore repeats its value to stay circular,
            // and the bottomLeft parameter goes last.
            drawable.cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
            return drawable
        }

        /**
         * The fill is given as a color string and parsed by safeParseColor.
         */
        fun getDrawable(
            strokeWidth: Int,
            @ColorInt colorStroke: Int,
            colorFill: String = "",
            cornerRadius: Float = 0f,
            shape: Int = GradientDrawable.RECTANGLE
        ): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.shape = shape
            if (strokeWidth != 0) {
                val px = dpToPx(strokeWidth)
                drawable.setStroke(px, colorStroke)
            }

            // A parsed value of 0 is treated as no fill, which covers the empty default, so the
            // drawable keeps no fill color.
            val c = safeParseColor(colorFill)
            val fillColor = if (c != 0) c else null
            if (fillColor != null) {
                drawable.setColor(fillColor)
            }
            if (cornerRadius != 0f) {
                drawable.cornerRadius = cornerRadius
            }
            return drawable
        }

        /**
         * Asks the in-app review API for a ReviewInfo asynchronously. The review sheet is launched
         * only once that request succeeds.
         */
        fun showGooglePlayRateApp(activity: Activity) {
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    val reviewInfo: ReviewInfo = request.result
                    // The completion of the launched flow is ignored; it gives no signal whether a
                    // review was left.
                    manager.launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener { }
                } else { // The review flow could not be requested, fall back to the rate dialog.
                    showRateAppFallbackDialog(activity)
                }
            }
        }

        /**
         * The intent is pinned to the named market package. If that app is missing, startActivity
         * throws ActivityNotFoundException and the fallback dialog is shown instead.
         */
        fun showHuaweiGalleryRateApp(context: Context) {
            try {
                val intent = Intent("com.huawei.appmarket.intent.action.guidecomment")
                intent.setPackage("com.huawei.appmarket")
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showRateAppFallbackDialog(context)
            }
        }

        /**
         * Builds a three-button rate dialog from string resources. Only the positive button has
         * behavior; the others just dismiss through showAlertDialog's wrapper.
         */
        private fun showRateAppFallbackDialog(context: Context) {
            val title = context.getString(R.string.rate_dialog_title)
            val desc = context.getString(R.string.rate_dialog_message)
            val btnPositive = context.getString(R.string.rate_dialog_btn_positive)
            val btnNegative = context.getString(R.string.rate_dialog_btn_negative)
            val btnNeutral = context.getString(R.string.rate_dialog_btn_natural)

            showAlertDialog(
                context = context,
                title = title,
                description = desc,
                positiveButton = btnPositive,
                negativeButton = btnNegative,
                neutralButton = btnNeutral,
                callback = object : EmptyDialogButtonListener() {
                    override fun onPositive(view: View) {
                        super.onPositive(view)
                        // The availability flag on the application singleton decides which store
                        // page to open.
                        if (PandaClickApplication.instance.isGMSAvailable) {
                            redirectToPlayStore(context)
                        } else {
                            redirectToHuaweiAppConnect(context)
                        }
                    }
                },
                alignButtons = true,
            )
        }

        /**
         * Wraps a plain-text ACTION_SEND in a chooser; a null text is put as a null extra.
         */
        fun showIntentChooser(context: Context, text: String?, title: String) {
            try {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(Intent.createChooser(share, title))
            } catch (e: ActivityNotFoundException) {
                showToastSuccess(
                    context,
                    context.getString(R.string.alert_message_app_not_available_to_share)
                )
            }
        }

        /**
         * The store link resource is formatted with this app's package name. Pinning the intent to
         * the store app makes startActivity throw when that app is absent, which triggers the
         * web-link fallback.
         */
        fun redirectToPlayStore(context: Context) {
            try {
                val uri = Uri.parse(
                    context.getString(R.string.play_store_app_link, context.packageName)
                )
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.android.vending")
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                openBrowser(
                    context,
                    context.getString(R.string.google_play_link, context.packageName)
                )
            }
        }

        /**
         * Not pinned to a package, so any app handling the formatted market link may open it. The
         * browser fallback uses a link formatted without the package name.
         */
        fun redirectToHuaweiAppConnect(context: Context) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse(
                            context.getString(R.string.huawei_market_link, context.packageName)
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                openBrowser(
                    context,
                    context.getString(R.string.huawei_app_gallery_link)
                )
            }
        }

        /**
         * Any failure to find a handler ends in a toast rather than an exception.
         */
        fun openBrowser(context: Context, url: String?) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToastSuccess(context, context.getString(R.string.your_browser_is_not_available))
            }
        }

        /**
         * The number is put into a tel: URI unencoded. ACTION_DIAL only fills in the dialer
         * without calling, and a missing dialer is ignored.
         */
        fun openPhoneDial(context: Context, telNumber: String) {
            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telNumber"))
            try {
                context.startActivity(Intent.createChooser(callIntent, ""))
            } catch (ignored: ActivityNotFoundException) {
            }
        }

        /**
         * Builds a mailto: URI with the support message as subject and a fixed body.
         */
        fun openEmailApp(context: Context, emailId: String, userEmailId: String, orderId: String) {
            val myMessage = getSupportContactMessage(context, userEmailId, orderId)
            // URLEncoder produces form encoding, where a space becomes +. Replacing + with %20
            // makes it valid in a URI, so "A - #x@y" becomes "A+-+%23x%40y" and then
            // "A%20-%20%23x%40y".
            val encode = URLEncoder.encode(myMessage, "UTF-8")
            val subject = encode.replace("+", "%20")
            val email = "mailto:$emailId?subject=$subject&body=Hello, I need help with"
            val emailUrl = Uri.parse(email)
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = emailUrl
            // The subject extra receives the percent-encoded string too, not the readable message.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I need help with")
            try {
                context.startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
                context.showToast(context.getString(R.string.no_email_app_installed))
            }
        }

        /**
         * The message is form-encoded into the text query parameter. Any exception, not only a
         * missing handler, is logged and reported with a toast.
         */
        fun openWhatsApp(context: Context, phone: String, userEmail: String, orderId: String) {
            val text = getSupportContactMessage(context, userEmail, orderId)
            val url = "http://api.whatsapp.com/send?phone=$phone&text=" +
                URLEncoder.encode(text, "UTF-8")
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorHandler.printLog(e.message)
                context.showToast(context.getString(R.string.whatsapp_not_available))
            }
        }

        /**
         * The geo: URI centers on 0,0 but queries lat,lng with the label in parentheses, which
         * places a labelled pin at those coordinates. The intent is pinned to the maps package,
         * and failures are only logged.
         */
        fun openGoogleMap(context: Context, lat: Double, lng: Double, label: String) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=$lat,$lng($label)")
                )
                intent.setPackage("com.google.android.apps.maps")
                context.startActivity(intent)
            } catch (e: Exception) {
                ErrorHandler.printLog(e.message)
            }
        }

        /**
         * Shares the URI with a wildcard MIME type through an untitled chooser. Every exception is
         * swallowed, so the caller gets no signal that sharing failed.
         */
        fun shareMedia(context: Context, uri: Uri) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                context.startActivity(Intent.createChooser(intent, ""))
            } catch (e: Exception) {
                // no app installed which can open this file
            }
        }

        /**
         * Inflates the custom dialog layout and feeds it through data binding variables. bgColor
         * and btnPositiveColor are color resource ids, while icon and image are passed to the
         * layout unchanged. It returns null when the activity is finishing.
         */
        fun showAlertDialog(
            context: Context,
            bgColor: Int = 0,
            icon: Int = 0,
            image: Int = 0,
            title: String = "",
            description: String = "",
            positiveButton: String = "",
            negativeButton: String = "",
            neutralButton: String = "",
            cancelable: Boolean = true,
            callback: EmptyDialogButtonListener? = null,
            alignButtons: Boolean = false,
            btnPositiveColor: Int? = null
        ): AlertDialog? {
            // Declared before the listener so the button handlers can capture it. It is assigned
            // only after create(), which is fine because clicks cannot happen before the dialog is
            // shown.
            var alertDialog: AlertDialog? = null
            val bindingDialog = CustomDialogBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            // Binding variable ids of the dialog layout
            bindingDialog.setVariable(BR.dialogIconResId, icon)
            bindingDialog.setVariable(BR.headerIconTint, image)
            // A nonzero bgColor is resolved from resources; 0 is passed through so the layout can
            // treat it as no header background.
            bindingDialog.setVariable(BR.headerBackground,
                if (bgColor != 0) ContextCompat.getColor(context, bgColor) else bgColor
            )
            bindingDialog.setVariable(BR.title, title)
            bindingDialog.setVariable(BR.description, description)
            btnPositiveColor?.apply {
                bindingDialog.btnPositive.backgroundTintList =
                    ContextCompat.getColorStateList(context, this)
            }
            bindingDialog.setVariable(BR.btnPositiveLabel, positiveButton)
            bindingDialog.setVariable(BR.btnNegativeLabel, negativeButton)
            bindingDialog.setVariable(BR.btnNeutralLabel, neutralButton)
            // Every button first dismisses the dialog and then forwards to the optional callback,
            // so callbacks never need to dismiss it themselves.
            bindingDialog.setVariable(BR.listener, object : DialogButtonListener {
                override fun onPositive(view: View) {
                    alertDialog?.dismiss()
                    callback?.onPositive(view)
                }
                override fun onNegative(view: View) {
                    alertDialog?.dismiss()
                    callback?.onNegative(view)
                }
                override fun onNeutral(view: View) {
                    alertDialog?.dismiss()
                    callback?.onNeutral(view)
                }
            })
            // Restacks the buttons vertically: positive anchored to the parent start, negative
            // below it and stretched between the parent start and end.
            if (alignButtons) {
                val set = ConstraintSet()
                set.clone(bindingDialog.root as ConstraintLayout)
                set.connect(
                    bindingDialog.btnPositive.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.connect(
                    bindingDialog.btnNegative.id,
                    ConstraintSet.TOP,
                    bindingDialog.btnPositive.id,
                    ConstraintSet.BOTTOM
                )
                set.connect(
                    bindingDialog.btnNegative.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END
                )
                set.connect(
                    bindingDialog.btnNegative.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START
                )
                set.applyTo(bindingDialog.root as ConstraintLayout)

                // Margins are set after applyTo because applying the ConstraintSet rewrites the
                // buttons' layout params and would replace earlier margins.
                bindingDialog.btnPositive.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = dpToPx(16)
                }
                bindingDialog.btnNegative.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = dpToPx(8)
                    marginStart = dpToPx(16)
                    marginEnd = dpToPx(16)
                }

                // In stacked mode the negative button gets its own tint and text color so it reads
                // as secondary to the positive one.
                bindingDialog.btnNegative.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.colorGreenLightThin)
                    )
                bindingDialog.btnNegative.setTextColor(
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            }
            val alert = AlertDialog.Builder(context)
            alert.setView(bindingDialog.root)
            alert.setCancelable(cancelable)
            // The cast throws ClassCastException for a non-Activity context. Skipping creation on
            // a finishing activity avoids showing a window for a dead activity.
            if (!(context as Activity).isFinishing) {
                alertDialog = alert.create()
                // A transparent window background lets the layout's own shape and corners show
                // instead of the default dialog frame.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
            }
            return alertDialog
        }

        /**
         * One click listener is bound to all three buttons and dispatches on view id. Camera and
         * gallery dismiss and then notify the listener; cancel only dismisses.
         */
        fun showCameraGalleryChooser(context: Context, listener: ImagePickerListener) {
            var alertDialog: AlertDialog? = null
            val bindingChooser = CameraChooserDialogBinding.inflate(
                LayoutInflater.from(context), null, false
            )
            bindingChooser.setVariable(BR.listener, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    when (view?.id) {
                        R.id.btnCamera -> {
                            alertDialog?.dismiss()
                            listener.onCamera()
                        }

                        R.id.btnGallery -> {
                            alertDialog?.dismiss()
                            listener.onGallery()
                        }

                        R.id.btnCancel -> {
                            alertDialog?.dismiss()
                        }
                    }
                }
            })
            val alert = AlertDialog.Builder(context)
            alert.setView(bindingChooser.root)
            // As in showAlertDialog, the context must be an Activity, and nothing is shown if it
            // is finishing.
            if (!(context as Activity).isFinishing) {
                alertDialog = alert.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
            }
        }

        // Intent that opens this app's page in the system settings.
        private fun getAppDetailSettingIntent(context: Context): Intent {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Produces a package:<name> URI, the form the application details settings screen
            // expects.
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            return intent
        }

        /**
         * There is no ActivityNotFoundException guard here, unlike the other launchers.
         */
        fun openAppInfo(context: Context) {
            context.startActivity(getAppDetailSettingIntent(context))
        }

        /**
         * Result-returning variants let the caller recheck state, such as permissions, on return;
         * the requestCode comes back in onActivityResult.
         */
        fun openAppInfoWithResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(getAppDetailSettingIntent(activity), requestCode)
        }

        /**
         * requireContext throws if the fragment is not attached.
         */
        fun openAppInfoWithResult(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                getAppDetailSettingIntent(fragment.requireContext()), requestCode
            )
        }

        private fun getSupportContactMessage(
            context: Context,
            userEmail: String,
            orderId: String
        ): String {
            val message = StringBuilder(context.getString(R.string.panda_support))
            if (userEmail.isNotEmpty()) {
                message.append("- #${userEmail}")
            }
            if (orderId.isNotEmpty()) {
                message.append("- ${context.getString(R.string.order)}")
                message.append(" #${orderId}")
            }
            message.append(", ${context.getString(R.string.support_need_help)}")
            return message.toString()
        }
    }
}
