/*
 * Sends log lines to logcat under one fixed tag. When a throwable is given, its stack trace
 * follows on a new line.
 */
package logging

import android.util.Log

/**
 * Writes log lines to logcat. Levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose.
 */
object Logger {
    fun log(logLevel: Int = 4, throwable: Throwable? = null, message: () -> String) = print(logLevel, throwable, message)

    fun print(logLevel: Int = 4, throwable: Throwable? = null, message: () -> String) {
        // The priority is 7 minus the clamped level. Level 1 gives 6 (error), 4 gives 3 (debug),
        // and 9 clamps to 5 and gives 2 (verbose).
        Log.println(7 - logLevel.coerceIn(1, 5), "MoEngage", message() + if (throwable != null) "\n" + Log.getStackTraceString(throwable) else "")
    }
}
