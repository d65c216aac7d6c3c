/*
 * Writes error-report screenshot bytes as a PNG in a dedicated subfolder of directory on
 * ioDispatcher, clearing earlier files first, and returns the new file's absolute path rather than
 * a URI.
 */
package app.storage

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import java.io.File
import java.io.FileOutputStream

class FileErrorReportSaver(
    private val directory: String,
    private val ioDispatcher: CoroutineDispatcher
) : ErrorReportSaver {

    private val errorReportScreenFolder = "error_report_screen_attachment"

    /**
     * The name comes from the current time in milliseconds, e.g. error_content_attachment_123.png.
     */
    private fun getErrorReportScreenFileNameWithExt(): String {
        return "error_content_attachment_${System.currentTimeMillis()}.png"
    }

    override suspend fun saveErrorReportScreen(bytes: ByteArray): Result2<String> = withContext(ioDispatcher) {
        return@withContext try {
            val folder = File("$directory/$errorReportScreenFolder")
            if (!folder.isDirectory) folder.mkdir()
            // Only the latest screenshot is kept
            folder.listFiles()?.forEach { it?.delete() }
            // The old files are deleted before this write, so a failed write leaves the folder
            // empty.
            val file = File(folder, getErrorReportScreenFileNameWithExt())
            val fos = FileOutputStream(file)
            fos.write(bytes)
            fos.close()
            return@withContext Result2.Success(file.absolutePath)
        } catch (e: Exception) {
            // Any exception maps to Failure(ApiError(3)) without its cause.
            Result2.Failure(ApiError(3))
        }
    }
}
