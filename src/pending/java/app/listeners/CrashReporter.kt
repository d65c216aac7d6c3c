package app.listeners

import android.content.Context
import app.error.ErrorHandler
import app.util2.isNotNullOrEmpty
import com.norberen.store.application.PandaClickApplication
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.c1_2
import io.sentry.m_2
import io.sentry.o_2
import io.sentry.protocol.a0_2
import io.sentry.protocol.j_2
import network.ApiError
import nk.b_2
import nk.u2_2
import nk.y_2
import reporting.ErrorReportHelper

/**
 * Sends errors to Sentry; login and logout keep the Sentry user and firebaseCrashlytics in step.
 */
class CrashReporter(
    private val firebaseCrashlytics: g3.g,
    private val errorHandler: ErrorHandler,
) : ErrorReportHelper {

    private val appName by lazy {
        PandaClickApplication.instance.getString(com.huawei.hms.maps.R.string.app_name)
    }
    private val titlePrefix by lazy {
        "Android::${appName} - "
    }

    override fun printLog(msg: String?) {
        errorHandler.printLog(msg)
    }

    override fun init(context: Context) {
        c1_2.f(context) { options: SentryAndroidOptions ->
            // Decides whether a screenshot is captured for the event
            options.setBeforeScreenshotCaptureCallback { event, _, isHandled ->
                event.v0() || !isHandled && event.r0() == o_2.FATAL
            }
            // The CRASH tag is set before the REPORT_PROBLEM check, so a crash event never gets
            // the y0 timestamp.
            options.setBeforeSend { event, _ ->

                if (event.v0()) {
                    event.d0("eventType", ErrorType.CRASH.value)
                }
                if (event.N("eventType") == ErrorType.REPORT_PROBLEM.value)
                    // Each send carries its own millis value.
                    event.y0(listOf(System.currentTimeMillis().toString()))

                event
            }
        }


        u2_2.j { scope ->
            scope.y("App", appName)
        }
    }

    override fun logError(
        title: String,
        extras: Map<String, Any?>,
        eventType: ErrorType,
        attachment: String?,
    ) {
        // Always ERROR level and PRODUCTION. A title "Checkout failed" becomes "Android::<app
        // name> - Checkout failed".
        val event = m_2()
        event.z0(o_2.ERROR)
        event.d0("eventType", eventType.value)
        val message = j_2().apply {
            e(titlePrefix + title)
        }
        event.A0(message)

        event.V(PRODUCTION)
        event.X(extras)
        // An attachment is sent only when it is non-empty; otherwise the plain send is used.
        if (attachment.isNotNullOrEmpty()) {
            val attachmentToBeSent = y_2.o(b_2(attachment!!))
            u2_2.f(event, attachmentToBeSent)
        } else {
            u2_2.e(event)
        }
    }

    override fun logout() {
        u2_2.j { scope ->
            scope.A(null)
        }
        firebaseCrashlytics.c("")
    }

    override fun login(userId: String) {
        u2_2.j { scope ->
            scope.A(a0_2().apply {
                p(userId)
            })
        }
        firebaseCrashlytics.c(userId)
    }

    /**
     * Only errorType 2, 3 or 4 qualify, and then only with an allowed URL and code. For example,
     * type 3 with code 500 gives true, and code 404 gives false.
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
        u2_2.g(ex)
    }

    override fun isAllowedUrl(url: String?): Boolean {
        // A null or empty URL counts as allowed.
        return url.isNullOrEmpty() ||
                url.startsWith(
                    "https://api.shop.example/"
                )
    }

    /**
     * The listed codes are never reported; every other code passes.
     */
    private val Int.isAllowedErrorCode
        get() = when (this) {
            301, 401, 404, 608, 610, 7004, 607 -> false
            102, 104 -> false
            101, 103, 105, 106, 107, 108, 109, 110, 111 -> false
            else -> true
        }

    private companion object EnvironmentTag {
        const val DEBUG: String = "debug"
        const val PRODUCTION: String = "production"
    }
}
