/*
 * Describes one uploaded file, filled by Gson from the JSON keys id, status, url, medium and
 * original, all nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class UploadedFile(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("medium")
    var medium: String? = null,
    @SerializedName("original")
    var original: String? = null
)
