/*
 * Gson model bundling a cart, a promo code and collections; each part is nullable and defaults to
 * null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CartData(
    @SerializedName("cart")
    val cartEntity: CartEntity? = null,
    @SerializedName("promo_code")
    val promoCode: PromoCodeEntity? = null,
    @SerializedName("collections")
    val collections: List<CollectionEntity>? = null
)
