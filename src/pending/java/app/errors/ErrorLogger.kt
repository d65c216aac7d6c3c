package app.errors

import app.listeners.ErrorType
import app.report.ErrorReportHelper
import com.norberen.store.ui.base.BaseViewModel

class ErrorLogger(
    private val errorReportHelper: ErrorReportHelper
) : BaseViewModel() {
    fun logError(title: String, data: String) {
        // Every message is reported as a payment error, with data under "data".
        errorReportHelper.logError(
            title = title,
            map = mapOf("data" to data),
            errorType = ErrorType.PAYMENT_ERROR
        )
    }
}
