/*
 * Adds the terms payload under "data" to the inherited ApiResponse fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class TermsConditionResponse (
    @SerializedName("data") val data: TermsConditionData
) : ApiResponse()
