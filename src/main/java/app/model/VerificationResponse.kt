/*
 * Wraps VerificationData under the JSON key "data", declared non-null, on top of ApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VerificationResponse(
    @SerializedName("data") val data: VerificationData
) : ApiResponse()
