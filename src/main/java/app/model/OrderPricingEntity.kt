/*
 * Holds an order's price breakdown parsed from JSON: an optional note, a list of line items, and a
 * grand total that uses the same item type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderPricingEntity(
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("items")
    val priceItems: List<OrderPriceItem>? = null,
    @SerializedName("grand_total")
    val grandTotal: OrderPriceItem? = null

) {
    /**
     * Each row keeps the numeric amount beside a preformatted string and colours, so no formatting
     * happens here.
     */
    data class OrderPriceItem(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("name_color")
        val colorName: String? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("amount_color")
        val amountColor: String? = null,
        @SerializedName("amount_formatted")
        val formattedAmount: String? = null
    )
}
