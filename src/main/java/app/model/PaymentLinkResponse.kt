/*
 * Decodes a payment link reply nested as data.payment_link, which gives the link's id and URL;
 * each level may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PaymentLinkResponse(
    @SerializedName("data") val paymentLinkData: PaymentLinkData? = null
) : ApiResponse() {

    data class PaymentLinkData(
        @SerializedName("payment_link") val paymentLinkEntity: PaymentLinkEntity? = null
    ) {
        data class PaymentLinkEntity(
            @SerializedName("id") val id: String? = null,
            @SerializedName("url") val url: String? = null
        )
    }
}
