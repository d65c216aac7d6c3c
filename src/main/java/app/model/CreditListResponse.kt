/*
 * Wraps the credit list reply, whose credits sit under data.expirable_credits in the JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreditListResponse(
    @SerializedName("data") val data: DataEntity?,
) : ApiResponse() {
    data class DataEntity(
        @SerializedName("expirable_credits") val expirableCredits: List<CreditEntity>?
    )
}
