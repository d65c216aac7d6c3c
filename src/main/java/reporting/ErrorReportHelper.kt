/*
 * Contract for the error reporter. Callers initialise it with a Context, then log messages,
 * errors, exceptions and sign-in changes. Two predicates answer whether an API error or a URL may
 * be logged.
 */
package reporting

import android.content.Context
import app.listeners.ErrorType
import network.ApiError

/**
 * Reports errors and the signed-in user to the crash reporter.
 */
interface ErrorReportHelper {
    fun init(context: Context)
    fun printLog(msg: String?)
    fun logError(tag: String, data: Map<String, Any?>, errorType: ErrorType, attachment: String? = null)
    fun logout()
    fun login(userId: String)
    fun isAllowToLog(apiError: ApiError): Boolean
    fun captureException(ex: Exception)
    fun isAllowedUrl(url: String?): Boolean
}
