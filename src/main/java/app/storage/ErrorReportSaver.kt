/*
 * Declares a suspending save of error-report screenshot bytes that yields a Result2<String>.
 */
package app.storage

import network.Result2

interface ErrorReportSaver {
    suspend fun saveErrorReportScreen(bytes: ByteArray): Result2<String>
}
