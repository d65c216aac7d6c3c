/*
 * Gson response extending ApiResponse; its data object wraps a payment_methods list, and both
 * levels may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PaymentMethodListResponse(
    @SerializedName("data")
    val paymentMethodListData: PaymentMethodListData?
) : ApiResponse() {
    data class PaymentMethodListData(
        @SerializedName("payment_methods")
        val paymentMethods: List<PaymentMethodEntity>?
    )
}
