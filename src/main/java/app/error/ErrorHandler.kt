/*
 * Turns an ApiError into user feedback chosen by its numeric errorType: types 1, 3, 4 and 5 show a
 * short toast, and type 2 shows a non-cancelable alert dialog with the server's message unless the
 * code is unauthorized. Nothing is shown without a context, but printLog runs for every error. The
 * optional callback is wired only to the dialog's neutral button, so it runs only after a type 2
 * dialog is dismissed.
 */
package app.error

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import app.listeners.UiHelper
import app.util2.isNotNullOrEmpty
import com.norberen.store.R
import error.NetworkConstants.ApiErrorCodes
import network.ApiError

object ErrorHandler {

    private fun showAlertDialog(
        context: Context,
        title: String,
        message: String?,
        onDismissDialog: (() -> Unit)?
    ) {
        // A null or empty message shows no dialog, so the dismiss callback never fires in that
        // case; the non-null assertion below depends on this check.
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
                neutralButton = btnText,
                cancelable = false,
                callback = dismissListener
            )

        }
    }
    private fun showToast(context: Context?, message: String?) {
        if (message.isNullOrEmpty().not() && context != null) {
            // A Toast needs a Looper thread, so calls from background threads are posted to the
            // main looper instead of shown directly.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val handler = Handler(Looper.getMainLooper())
                handler.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun handleError(
        context: Context? = null,
        apiError: ApiError,
        function: ( () -> Unit)? = null
        ) {
        // A null context skips all UI, yet the message still reaches printLog below.
        if (context != null) {
            when (apiError.errorType) {
                1 -> {
                    val message = context.getString(R.string.alert_message_not_able_to_connect_internet)
                    showToast(context, message)
                }
                2 -> {
                    when (apiError.errorCode) {
                        // Unauthorized errors show nothing and never invoke the callback.
                        ApiErrorCodes.CODE_UNAUTHORIZED -> {
                            // Nothing to do on unauthorized
                        }
                        else -> {
                            val title = context.getString(R.string.alert)
                            showAlertDialog(context, title, apiError.errorMessage, function)
                        }
                    }
                }
                3, 4 -> {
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

        printLog(apiError.errorMessage)
    }

    /**
     * Returns false for unauthorized and 404 codes, so a type 3 error with a 404 code shows no
     * toast.
     */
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
