/*
 * Pairs a quantity, which defaults to zero, with a list of cart products.
 */
package app.model2

import com.norberen.store.pojo.models.CartProduct

data class ComplexPromotionGroup(
    val quantity: Int = 0,
    val product: List<CartProduct>
)
