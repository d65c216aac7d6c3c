/*
 * Represents one line of a shopping cart: its quantity, amounts, product, substitutes and note,
 * plus UI selection flags inherited from SelectionState. Getters such as variety, fullSize and
 * isDiscounted read the product's variety on every access. substituteIds, showSubstitute,
 * selectedSize and isMaxQuantityReached are body properties set once at construction, so they stay
 * out of the data class's equals, hashCode and copy.
 */
package com.norberen.store.pojo.models

import android.content.Context

import app.model2.VarietyOption

import com.norberen.store.R

data class CartItem(
    val id: Int,
    val quantity: Float,
    val totalAmount: Double,
    val formattedTotalAmount: String,
    val additionalNote: String,
    val metadata: Metadata?,
    val product: CartProduct,
    val totalRegularPriceFormatted: String,
    val substitutes: List<CartProduct>,
    val allowSubstitution: Boolean,
) : SelectionState() {
    data class Metadata(
        val selectedSize: Float,
        val varietyOptions: List<VarietyOption>,
        val bannerTrackingAquisitionUrl: String,
    )

    val variety: Variety
        get() = product.variety

    val varietyId: Int
        get() = product.variety.id

    val fullSize: String
        get() {
            // A size of 500.0 with unit "g" gives "500.0 g". A zero size or an empty unit gives an
            // empty string.
            return if (product.variety.size != 0.0 && product.variety.unit.isNotEmpty()) {
                product.variety.size.toString() + " " + product.variety.unit
            } else {
                ""
            }
        }

    val isDiscounted: Boolean
        get() = product.variety.showDiscount
    val isMemberPrice: Boolean
        get() = product.variety.isMemberPrice

    fun getSelectedSize(context: Context): String =
        if (metadata != null) {
            context.getString(
                R.string.placeholder_two_item_space,
                metadata.selectedSize.toString(),
                product.variety.unit,
            )
        } else {
            ""
        }

    val substituteIds = substitutes.map { it.varietyId }
    var showSubstitute = product.showSubstitutes

    /**
     * Falls back to the variety's default size when the item has no metadata.
     */
    val selectedSize: Float = metadata?.selectedSize ?: variety.getDefaultSelectedSize()

    /**
     * A maxQuantity of 0 means no limit, so this is false. With a maxQuantity of 5, a quantity of
     * 5.0 gives true.
     */
    val isMaxQuantityReached: Boolean = variety.maxQuantity != 0 && quantity >= variety.maxQuantity
}
