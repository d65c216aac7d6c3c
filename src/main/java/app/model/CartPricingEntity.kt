/*
 * Holds cart pricing from JSON: the "items" price list plus grand total and VAT, all PriceEntity
 * values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartPricingEntity(
        @SerializedName("items")
        val priceItems: List<PriceEntity>? = null,
        @SerializedName("grand_total")
        val grandTotal: PriceEntity? = null,
        @SerializedName("vat_amount")
        val vat: PriceEntity? = null,

        )
