/*
 * Describes one ordered variety with its voucher pins and its substitutes. It derives a default
 * selected size from its weighted flags.
 */
package com.norberen.store.pojo.models

data class OrderVariety(
        val name: String,
        val varietyId: Int,
        val totalFormattedPrice: String,
        val imageUrl: String,
        val quantity: Float,
        val addToCartQuantity: Float,
        val isFulfilled: Boolean,
        val isOrderProcessed: Boolean,
        val isCancelled: Boolean,
        val isWeighted: Boolean,
        val hasMinWeightedQuantity: Boolean,
        val pinCodes: List<VoucherPin>,
        val substitutes: List<OrderVariety>
) : SelectionState() {

    private val minWeightedQuantityDefaultSize = 0.5f
    var defaultSelectedSize: Float = 0f
        get() {
            // Weighted items with a minimum always give 0.5. Other weighted items give the stored
            // value if it is positive, else 1 (stored 0 gives 1). Items that are not weighted give
            // 0 whatever was set.
            return when {
                isWeighted && hasMinWeightedQuantity -> {
                    minWeightedQuantityDefaultSize
                }
                isWeighted -> {
                    if (field > 0f)
                        field
                    else 1f
                }
                else -> 0f
            }
        }
        set(value) {
            field = value
        }
}
