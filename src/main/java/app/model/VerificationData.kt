/*
 * Gson-mapped verification result: an id, a confirmation flag declared false by default, and an
 * optional user profile with key.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VerificationData(
    @SerializedName("verify_id") val verifyId: String = "",
    @SerializedName("requires_confirmation")
    val requiresConfirmation: Boolean = false,
    @SerializedName("user")
    val user: CustomerProfileWithApiKey?,
)
