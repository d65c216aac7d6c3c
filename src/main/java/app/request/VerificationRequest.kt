/*
 * Holds an optional verification id and code, sent as verify_id and code.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VerificationRequest(
    @SerializedName("verify_id")
    val verifyId: String? = null,
    @SerializedName("code")
    val code: String? = null
)
