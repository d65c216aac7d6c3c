/*
 * Forwards an error title and its text to the error report helper as a payment error, with the
 * text wrapped in a one-entry map.
 */
package app.errors

import app.listeners.ErrorType
import reporting.ErrorReportHelper
import com.norberen.store.ui.base.BaseViewModel

class ErrorLogger(
    private val errorReportHelper: ErrorReportHelper
) : BaseViewModel() {
    fun logError(title: String, data: String) {
        errorReportHelper.logError(
            tag = title,
            data = mapOf("data" to data),
            errorType = ErrorType.PAYMENT_ERROR
        )
    }
}
