/*
 * Declares suspending storage for invoice files and voucher barcode bitmaps, returning content
 * URIs wrapped in Result2 where a result is given.
 */
package app.storage

import android.graphics.Bitmap
import android.net.Uri
import network.Result2
import java.io.InputStream

interface DocumentStore {
    suspend fun getInvoiceUri(fileName: String): Result2<Uri>
    suspend fun saveInvoice(fileName: String, inputStream: InputStream)
    suspend fun saveVoucherPinBarcodeBitmap(bitmap: Bitmap, fileName: String): Result2<Uri>
}
