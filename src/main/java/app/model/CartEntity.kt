/*
 * Gson model of one cart: its items, pricing, payment method, promo code, discount note and the
 * substitutes flag mapped to allowSubstitution.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, but id alone defaults to 0 instead of null, so its null checks
 * differ from the other fields.
 */
data class CartEntity(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: CartPaymentEntity? = null,
    @SerializedName("cart_items")
    val cartItems: List<CartItemEntity>? = null,
    @SerializedName("pricing")
    val cartPriceEntity: CartPricingEntity? = null,
    @SerializedName("promo_code")
    val promoCode: PromoCodeEntity? = null,
    @SerializedName("discount_note")
    val discountNote: String? = null,
    @SerializedName("substitutes")
    val allowSubstitution:Boolean? = null
)
