/*
 * Describes one credit as Gson reads it, renaming the JSON snake_case keys to camelCase
 * properties; every field is nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreditEntity(
    @SerializedName("amount_formatted")
    val formattedAmount: String?,
    @SerializedName("expire_at")
    val expireAt: Long?,
    @SerializedName("claimed_on")
    val claimedOn: Long?,
    @SerializedName("valid_from")
    val validFrom: Long?,
    @SerializedName("expired")
    val expired: Boolean?,
    @SerializedName("created_by_order_id")
    val orderId: Int?,
)
