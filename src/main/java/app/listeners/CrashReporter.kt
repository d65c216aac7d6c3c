/*
 * Sends the app's error reports to Sentry and keeps the signed-in user id in step across Sentry
 * and Crashlytics. `init` must run first: it sets up Sentry's screenshot and pre-send hooks, then
 * tags the scope with the app name. `logError` builds ERROR-level events with a prefixed title,
 * extras and an optional file attachment. `isAllowToLog` and `isAllowedUrl` decide whether an API
 * error is worth reporting.
 */
package app.listeners

import android.content.Context
import app.error.ErrorHandler
import error.NetworkConstants.ApiErrorCodes
import app.util2.isNotNullOrEmpty
import com.norberen.store.application.PandaClickApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norberen.store.R
import io.sentry.Attachment
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.protocol.Message
import io.sentry.protocol.User
import network.ApiError
import okhttp3.HttpUrl
import reporting.ErrorReportHelper

class CrashReporter(
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val errorHandler: ErrorHandler,
    private val baseUrl: HttpUrl,
) : ErrorReportHelper {

    /**
     * Lazy, so the string resource is read only when first needed, by which time the application
     * instance is expected to exist.
     */
    private val appName by lazy {
        PandaClickApplication.instance.getString(R.string.app_name)
    }
    /**
     * For example, an app name of "Store" gives titles starting with "Android::Store - ".
     */
    private val titlePrefix by lazy {
        "Android::${appName} - "
    }

    override fun printLog(msg: String?) {
        errorHandler.printLog(msg)
    }

    override fun init(context: Context) {
        SentryAndroid.init(context) { options: SentryAndroidOptions ->
            // Decides whether a screenshot is captured for the event
            options.setBeforeScreenshotCaptureCallback { event, _, isHandled ->
                event.isCrashed || !isHandled && event.level == SentryLevel.FATAL
            }
            // The CRASH tag is set before the REPORT_PROBLEM check, so a crash event never gets
            // the fingerprint timestamp.
            options.setBeforeSend { event, _ ->

                if (event.isCrashed) {
                    // A crash that arrives without an eventType tag gets the CRASH tag here, so it
                    // can be told apart from manual reports.
                    event.setTag("eventType", ErrorType.CRASH.value)
                }
                if (event.getTag("eventType") == ErrorType.REPORT_PROBLEM.value)
                    // A fresh millisecond timestamp as the only fingerprint keeps each problem
                    // report from being grouped with earlier reports.
                    event.fingerprints = listOf(System.currentTimeMillis().toString())

                event
            }
        }


        // Runs after init so the tag lands on the configured scope and is added to every later
        // event.
        Sentry.configureScope { scope ->
            scope.setTag("App", appName)
        }
    }

    override fun logError(
        title: String,
        extras: Map<String, Any?>,
        eventType: ErrorType,
        attachment: String?,
    ) {
        val event = SentryEvent()
        event.level = SentryLevel.ERROR
        event.setTag("eventType", eventType.value)
        val message = Message().apply {
            formatted = titlePrefix + title
        }
        event.message = message

        // Every event from this method is marked production, whatever the build.
        event.environment = PRODUCTION
        event.setExtras(extras)
        // The attachment string is used as a file path; when it is null or empty, the event is
        // sent without a hint.
        if (attachment.isNotNullOrEmpty()) {
            val attachmentToBeSent = Hint.withAttachment(Attachment(attachment!!))
            Sentry.captureEvent(event, attachmentToBeSent)
        } else {
            Sentry.captureEvent(event)
        }
    }

    override fun logout() {
        Sentry.configureScope { scope ->
            scope.user = null
        }
        // An empty id clears the Crashlytics user, matching the null Sentry user set above.
        firebaseCrashlytics.setUserId("")
    }

    override fun login(userId: String) {
        Sentry.configureScope { scope ->
            scope.user = User().apply {
                id = userId
            }
        }
        firebaseCrashlytics.setUserId(userId)
    }

    /**
     * Only error types 2, 3 and 4 can pass, and only when the URL check and the error-code check
     * both pass. For example, type 3 with CODE_UNAUTHORIZED returns false, while type 1 returns
     * false for any code.
     */
    override fun isAllowToLog(apiError: ApiError): Boolean {
        return when (apiError.errorType) {
            2, 3, 4 -> {
                if (isAllowedUrl(apiError.url) && apiError.errorCode.isAllowedErrorCode) true
                else false
            }

            else -> false
        }
    }

    override fun captureException(ex: Exception) {
        Sentry.captureException(ex)
    }

    /**
     * A null or empty URL counts as allowed; otherwise the URL must begin with the base URL's full
     * string form.
     */
    override fun isAllowedUrl(url: String?): Boolean {
        return url.isNullOrEmpty() ||
                url.startsWith(
                    baseUrl.toString()
                )
    }

    /**
     * Each listed code is an expected business or auth error and returns false, so it is not
     * reported; any other code returns true.
     */
    private val Int.isAllowedErrorCode
        get() = when (this) {
            ApiErrorCodes.MOVED_PERMANENTLY, ApiErrorCodes.CODE_UNAUTHORIZED,
                ApiErrorCodes.CODE_NOT_FOUND_404, ApiErrorCodes.CART_MAX_AMOUNT_REACHED,
                ApiErrorCodes.CODE_INVALID_PROMO_CODE, ApiErrorCodes.ORDER_NOT_FOUND,
                ApiErrorCodes.CART_MAX_QUANTITY_REACHED -> false
            ApiErrorCodes.CODE_USER_NOT_REGISTERED, ApiErrorCodes.CODE_VERIFY_CODE_EXPIRED -> false
            ApiErrorCodes.CODE_USER_ALREADY_EXISTS, ApiErrorCodes.CODE_INVALID_CREDENTIALS,
                ApiErrorCodes.CODE_VERIFY_CODE_INVALID, ApiErrorCodes.CODE_VERIFY_LIMIT_EXCEEDED,
                ApiErrorCodes.CODE_USER_NOT_FOUND_OR_PERMISSION_ERROR,
                ApiErrorCodes.CODE_INVALID_EMAIL_ADDRESS, ApiErrorCodes.CODE_INVALID_MOBILE_NUMBER,
                ApiErrorCodes.CODE_MOBILE_NO_ALREADY_EXIST,
                ApiErrorCodes.CODE_EMAIL_ALREADY_EXIST -> false
            else -> true
        }

    private companion object EnvironmentTag {
        const val DEBUG: String = "debug"
        const val PRODUCTION: String = "production"
    }
}
