package app.model

import com.google.gson.annotations.SerializedName

/**
 * An item of an order.
 * Contains the requested, found and rejected quantities, prices, vouchers
 * and substitute items.
 */
data class OrderVarietyEntity(

    /**
     * Unique identifier for the order variety item
     */
    @SerializedName("variety_id")
    val varietyId: Int? = null,

    /**
     * Name of the product variety
     */
    @SerializedName("name")
    var name: String? = null,

    /**
     * URL to the product variety image
     */
    @SerializedName("image_url")
    val imageUrl: String? = null,

    /**
     * Quantity requested
     */
    @SerializedName("requested_quantity")
    val requestedQuantity: Float? = null,

    /**
     * Quantity found
     */
    @SerializedName("found_quantity")
    val foundQuantity: Float? = null,

    /**
     * Quantity rejected
     */
    @SerializedName("rejected_quantity")
    val rejectedQuantity: Float? = null,

    /**
     * Formatted price of a single item
     */
    @SerializedName("price_formatted")
    val formattedPrice: String? = null,

    /**
     * Formatted total price
     */
    @SerializedName("total_price_formatted")
    val totalFormattedPrice: String? = null,

    /**
     * List of vouchers for this item
     */
    @SerializedName("vouchers")
    val vouchers: List<VoucherPinEntity>? = null,

    /**
     * List of selected substitute items
     */
    @SerializedName("selected_substitutes")
    val selectedSubstitutes: List<OrderVarietyEntity>? = null,

    /**
     * The actual substitute item
     */
    @SerializedName("actual_substitute")
    val actualSubstitute: OrderVarietyEntity? = null,
) : ProductItem() {

    /**
     * Determines the quantity to add to cart:
     * 1. For weighted items with a minimum weighted quantity, the greater of that minimum and the requested quantity
     * 2. Otherwise the requested quantity, capped at the maximum quantity when one is set
     *
     * @return The calculated quantity as a float
     */
    fun getAddToCartQuantity(): Float {
        // A missing or zero minimum turns the weighted rule off.
        val minWeightedQuantity: Int = this.minWeightedQuantity ?: 0
        // A missing requested quantity counts as 0, so an uncapped non-weighted item yields 0.
        val requestedQuantity: Float = this.requestedQuantity ?: 0f
        val i = this.maxQuantity ?: 0

        // The weighted rule is checked first and ignores maxQuantity. With a minimum of 2,
        // requested 1.5 gives 2 and requested 3 gives 3.
        return when {
            (this.wighted ?: false) && minWeightedQuantity > 0 ->
                if (requestedQuantity > minWeightedQuantity) requestedQuantity else minWeightedQuantity.toFloat()
            // A missing or zero maxQuantity means no cap.
            i == 0 -> requestedQuantity
            // With maxQuantity 5, requested 3 gives 3, while requested 7 gives 5.
            requestedQuantity < i -> requestedQuantity
            else -> i.toFloat()
        }
    }
}
