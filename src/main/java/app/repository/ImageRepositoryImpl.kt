package app.repository

import app.model2.UploadedFile
import com.norberen.store.model.repositories.ImageAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

/**
 * This class executes calls related to image upload
 * @param apiService api service that contains the image upload call
 * @param ioDispatcher dispatcher the upload runs on
 */
class ImageRepositoryImpl(
    private val apiService: ImageAPI,
    private val ioDispatcher: CoroutineDispatcher,
) : ImageRepository {

    /**
     * Uploads the image as a multipart form file
     * @param outputStream the stream holding the image bytes
     * @return Result<UploadedFile> success with uploaded file object or failure
     */
    override suspend fun uploadImage(outputStream: ByteArrayOutputStream?): Result2<UploadedFile> {
        // The upload call is executed synchronously in this block, so it runs on the io dispatcher
        // instead of the caller's context.
        return withContext(ioDispatcher) {
            run {
                // A null stream throws here rather than producing a Failure result.
                val bytes = outputStream!!.toByteArray()
                // Offset 0 with length size() sends the whole buffer.
                val fileBody = bytes.toRequestBody(
                    "image/png".toMediaTypeOrNull(),
                    0,
                    outputStream.size()
                )
                // MultipartBody.Part is used to send also the actual file name
                val body =
                    MultipartBody.Part.createFormData(
                        "file",
                        "AndroidUploadedImage.jpg",
                        fileBody
                    )
                val call = apiService.uploadImage(body)
                // Whatever execute returns becomes the result of uploadImage, with no mapping.
                call.execute()
            }
        }
    }
}
