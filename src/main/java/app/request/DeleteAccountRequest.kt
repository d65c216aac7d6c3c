/*
 * Holds optional free-text comments, sent under the JSON key comments.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("comments")
    val comments: String? = null
)
