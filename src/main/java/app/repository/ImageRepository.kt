package app.repository

import app.model2.UploadedFile
import network.Result2
import java.io.ByteArrayOutputStream

/**
 * Implementations receive the whole image as an in-memory byte stream.
 */
interface ImageRepository {
    /**
     * Uploads an image
     * @param outputStream the stream holding the image bytes
     * @return Result<UploadedFile> success with uploaded file object or failure
     */
    suspend fun uploadImage(outputStream: ByteArrayOutputStream?): Result2<UploadedFile>
}
