/*
 * Loyalty account details from JSON, where the number, points and redeemable amount all arrive as
 * nullable strings rather than numbers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LoyaltyEntity(
    @SerializedName("crm_loyalty_number") val crmLoyaltyNumber: String? = null,
    @SerializedName("points") val points: String? = null,
    @SerializedName("redeemable_amount") val redeemableAmount: String? = null
)
