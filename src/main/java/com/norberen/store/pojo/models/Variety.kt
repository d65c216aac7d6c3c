/*
 * Models one sellable product variety with price, stock, weight and promotion data, and derives
 * cart defaults from it. Weighted items take their default size and quantity from
 * minWeightedQuantity, or else from a size set through setDefaultSelectedSize; other items default
 * to quantity 1 and size 0. Stock and discount flags are computed from availability and the two
 * prices.
 */
package com.norberen.store.pojo.models

import app.model2.ComplexPromotion
import app.model2.ProductWeight

data class Variety(
    val id: Int = 0,
    val description: String = "",
    val nutrition: String = "",
    val price: Double = 0.0,
    val unDiscountedPrice: Double = 0.0,
    val maxQuantity: Int = 0,
    val size: Double = 0.0,
    val unit: String = "",
    val imageURL: String = "",
    private val availability: Int = 0,
    private val availabilityDesc: String = "",
    val note: String = "",
    val noteColor: String = "",
    val showDiscount: Boolean = false,
    val discountLabel: String = "",
    val discountLabelColor: String = "",
    var isFavorite: Boolean = false,
    val isMemberPrice: Boolean = false,
    val isExpress: Boolean = false,
    val wighted: Boolean = false,
    val minWeightedQuantity: Float = 0f,
    val sku: String = "",
    val images: List<List<String>>? = null,
    val complexPromotions: List<ComplexPromotion> = emptyList(),
    val promotionName: String = "",
    val locationId: String = "",
    val promotionId: String = "",
    val creativeName: String = "",
    val creativeSlot: String = "",
    val clickUrl: String = "",
    val showSubstitutes: Boolean = false,
    val options: List<Option> = emptyList()
    ) {

    /**
     * Returned as the default size for any weighted item with a positive minimum, whatever size
     * was set.
     */
    private val minWeightedQuantityDefaultSize = 0.5f
    private val defaultQuantity = 1f

    /**
     * Declared in the body, so equals, hashCode and copy ignore it; a copy starts again at 0.
     */
    private var defaultSelectedSize: Float = 0f
    fun getDefaultSelectedSize(): Float {
        return when {
            wighted && minWeightedQuantity > 0.0f -> minWeightedQuantityDefaultSize
            // After setDefaultSelectedSize(0.25f) this returns 0.25; a zero or negative value
            // falls back to 1.
            wighted -> defaultSelectedSize.takeIf { it > 0f } ?: 1f
            else -> 0f
        }
    }

    fun setDefaultSelectedSize(defaultSelectedSize: Float) {
        this.defaultSelectedSize = defaultSelectedSize
    }

    fun getDefaultQuantity(): Float {
        return when {
            // With minWeightedQuantity 0.3, quantity is 0.3 while the default size is 0.5.
            wighted && minWeightedQuantity > 0f -> minWeightedQuantity
            wighted -> getDefaultSelectedSize()
            else -> defaultQuantity
        }
    }

    /**
     * Computed once at construction from availability.
     */
    val isInStock : Boolean = availability > 0

    var additionalNote: String = ""

    var expressInfo: String = ""

    var weightedSizes: List<ProductWeight> = emptyList()

    // First image of each image group; null where a group is empty
    val previewImages: List<String?>
        get() = images?.map { it.getOrNull(0) } ?: emptyList()

    fun isDiscounted(): Boolean {
        // Discounted only when showDiscount is set; price 8.0 against 10.0 then gives true.
        showDiscount || return false
        return unDiscountedPrice > price
    }

    data class Option(
        val fieldType: Int,
        val name: String,
        val titleEn: String,
        val titleAr: String,
        val mandatory: Boolean,
        val values: List<OptionValue>
    )

    data class OptionValue(
        val nameEn: String,
        val nameAr: String,
        val image: String,
        val value: String
    )

}
