/*
 * Stores invoice PDFs and voucher barcode PNGs in separate subfolders of directory and exposes
 * them as FileProvider content URIs, with all file work on ioDispatcher. saveInvoice and
 * getInvoiceUri share the invoice_<fileName>.pdf naming, so an invoice must be saved before its
 * URI can be found.
 */
package app.storage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import reporting.ErrorReportHelper
import java.io.File
import java.io.InputStream
import java.io.FileOutputStream

class FileDocumentStore(
    private val context: Context,
    private val directory: String,
    private val ioDispatcher: CoroutineDispatcher,
    private val errorReportHelper: ErrorReportHelper
) : DocumentStore {

    private val voucherPinBarcodeFolder = "pinBarcode"
    private val invoiceFolder = "order_invoice"

    /**
     * Only checks that the file exists; a missing file gives Failure(ApiError(11)), while a
     * getUriForFile exception is not caught here.
     */
    override suspend fun getInvoiceUri(fileName: String): Result2<Uri> = withContext(ioDispatcher) {
        // For fileName "42" this is <directory>/order_invoice/invoice_42.pdf, the path saveInvoice
        // writes.
        val file = File("$directory/$invoiceFolder", "invoice_$fileName.pdf")
        if(file.exists())
            return@withContext Result2.Success(FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            ))
        else
            return@withContext Result2.Failure(ApiError(11))
    }

    /**
     * Overwrites any same-named invoice and closes the caller's stream on success; errors are only
     * logged, so callers get no failure signal.
     */
    override suspend fun saveInvoice(fileName: String, inputStream: InputStream): Unit =
        withContext(ioDispatcher) {
            try {
                val folder = File("$directory/$invoiceFolder")
                // mkdir creates only the last folder level, so if directory is missing, opening
                // the file throws and the error is logged.
                if (!folder.isDirectory) folder.mkdir()
                val file = File(folder, "invoice_$fileName.pdf")
                // A one-byte buffer means each loop pass copies one byte until read returns -1.
                val buffer = ByteArray(1)
                val os = FileOutputStream(file)
                var read = 0
                while (inputStream.read(buffer).also { read = it } != -1) {
                    os.write(buffer, 0, read)
                }
                os.flush()
                inputStream.close()
                os.close()
            } catch (e: Exception) {
                errorReportHelper.printLog(e.message)
            }
        }

    override suspend fun saveVoucherPinBarcodeBitmap(
        bitmap: Bitmap,
        fileName: String
    ): Result2<Uri> {
        return withContext(ioDispatcher) {
            try {
                val folder = File("$directory/$voucherPinBarcodeFolder")
                if (!folder.isDirectory) folder.mkdir()
                val file = File(folder, "$fileName.png")
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                Result2.Success(
                    FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileprovider",
                        file
                    )
                )
            } catch (e: Exception) {
                // Any failure, including getUriForFile rejecting the path, becomes
                // Failure(ApiError(3)) and the exception is dropped.
                Result2.Failure(ApiError(3))
            }
        }
    }


}
