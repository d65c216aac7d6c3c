/*
 * Gson request body applying a promo code to a cart; both fields are optional.
 */
package app.request

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class PromoCodeRequest(
    @SerializedName("promo_code")
    private val promoCode: String? = null,

    @SerializedName("cart_id")
    private val cartId: Int? = null,
)
