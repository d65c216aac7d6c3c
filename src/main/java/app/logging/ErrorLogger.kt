/*
 * Static entry point for reporting exceptions from code that cannot take injected dependencies.
 */
package app.logging

import org.koin.core.context.GlobalContext
import reporting.ErrorReportHelper

/**
 * Hands a caught exception to the app's crash reporter, once the Koin graph is up.
 */
object ErrorLogger {
    fun log(error: Throwable) {
        val reporter = GlobalContext.getOrNull()?.getOrNull<ErrorReportHelper>()
        // Errors that are not Exceptions are wrapped first; without a reporter the error is
        // dropped.
        reporter?.captureException(error as? Exception ?: Exception(error))
    }
}
