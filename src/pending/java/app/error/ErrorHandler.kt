package app.error

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.listeners.UiHelper
import app.util2.isNotNullOrEmpty
import com.norberen.store.R
import network.ApiError

object ErrorHandler {

    private fun showAlertDialog(
        context: Context,
        title: String,
        message: String?,
        onDismissDialog: (() -> Unit)?
    ) {
        // With a null or empty message no dialog appears and onDismissDialog never runs.
        if (message.isNotNullOrEmpty()) {
            val btnText = context.getString(R.string.ok)
            val dismissListener = DismissListener(onDismissDialog)

            UiHelper.showAlertDialog(
                context,
                R.color.panda_click_red_light,
                R.drawable.ic_icon_alert,
                R.color.redLight,
                title,
                message!!,
                neutralButtonText = btnText,
                isCancelable = false,
                dialogButtonListener = dismissListener
            )

        }
    }
    private fun showToast(context: Context?, message: String?) {
        if (message.isNullOrEmpty().not() && context != null) {
            // Toast needs a Looper thread, so calls from other threads are posted to the main
            // looper.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val handler = Handler(Looper.getMainLooper())
                handler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Without a context nothing is shown, but the message is still passed to printLog. Only
     * errorType 2 uses the callback, as the dialog's dismiss action. Unknown types show nothing.
     */
    fun handleError(
        context: Context? = null,
        apiError: ApiError,
        function: ( () -> Unit)? = null
        ) {
        if (context != null) {
            when (apiError.errorType) {
                1 -> {
                    val message = context.getString(R.string.alert_message_not_able_to_connect_internet)
                    showToast(context, message)
                }
                2 -> {
                    when (apiError.errorCode) {
                        // A 401 shows no dialog here, so its message reaches only printLog.
                        ApiErrorCodes.CODE_UNAUTHORIZED -> {
                            // Nothing to do on unauthorized
                        }
                        else -> {
                            val title = context.getString(R.string.alert)
                            // The server's own errorMessage is shown. An empty one skips the
                            // dialog, and the callback is then never called.
                            showAlertDialog(context, title, apiError.errorMessage, function)
                        }
                    }
                }
                3, 4 -> {
                    // Types 3 and 4 show a generic message, except for 401 and 404.
                    if (isAllowToShowMessage(apiError)) {
                        val message = context.getString(R.string.something_went_wrong)
                        showToast(context, message)
                    }
                }
                5 -> {
                    val message = context.getString(R.string.noConnectionTitle)
                    showToast(context, message)
                }
                else -> {}
            }
        }

        // This runs whether or not anything was shown.
        printLog(apiError.errorMessage)
    }

    object ApiErrorCodes {

        const val CODE_MOBILE_NO_ALREADY_EXIST: Int = 110
        const val CODE_USER_ALREADY_EXISTS: Int = 101
        const val CODE_USER_NOT_REGISTERED: Int = 102
        const val CODE_INVALID_CREDENTIALS: Int = 103
        const val CODE_VERIFY_CODE_EXPIRED: Int = 104
        const val CODE_VERIFY_CODE_INVALID: Int = 105
        const val CODE_VERIFY_LIMIT_EXCEEDED: Int = 106
        const val CODE_USER_NOT_FOUND_OR_PERMISSION_ERROR: Int = 107
        const val CODE_INVALID_EMAIL_ADDRESS: Int = 108
        const val CODE_INVALID_MOBILE_NUMBER: Int = 109
        const val CODE_UNAUTHORIZED: Int = 401

        const val CODE_NOT_FOUND_404: Int = 404

        const val MOVED_PERMANENTLY: Int = 301
        const val ORDER_NOT_FOUND: Int = 7004
        const val CODE_PRODUCT_NOT_FOUND = 8000

        const val INTERNAL_SERVER_ERROR: Int = 500
        const val GATEWAY_TIMEOUT_ERROR: Int = 504
        const val BAD_GATEWAY_ERROR: Int = 502
        /**
         * The range includes both ends, so it covers 500, 502 and 504 above.
         */
        val SERVER_ERRORS: IntRange = 500..599

        const val CODE_TECH_ISSUE: Int = 6002
        const val CODE_INVALID_PROMO_CODE: Int = 610
        const val CODE_INVALID_DELETE_ACCOUNT: Int = 116
        const val CODE_EMAIL_ALREADY_EXIST: Int = 111
        const val CODE_DIFFERENT_PRODUCT_CANNOT_ADDED_TO_CART: Int = 6000

        const val CART_MAX_QUANTITY_REACHED: Int = 607
        const val CART_MAX_AMOUNT_REACHED: Int = 608
    }
    private fun isAllowToShowMessage(apiError: ApiError): Boolean {
        if (apiError.errorCode == ApiErrorCodes.CODE_UNAUTHORIZED) {
            return false
        }
        return apiError.errorCode != ApiErrorCodes.CODE_NOT_FOUND_404
    }
    @Suppress("UNUSED_PARAMETER","UNUSED","UNUSED_VARIABLE")
    fun printLog(message: String?, priority: Int = Log.ERROR) {
    }
}
