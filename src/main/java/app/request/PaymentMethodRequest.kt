/*
 * Request body that Gson serializes, pairing a payment method id with a cart id; both are
 * nullable.
 */
package app.request

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class PaymentMethodRequest(
    @SerializedName("payment_method_id")
    private val paymentMethodId: String? = null,
    @SerializedName("cart_id")
    private val cartId: Int? = null,
)
