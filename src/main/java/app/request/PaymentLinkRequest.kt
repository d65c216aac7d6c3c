/*
 * Builds a payment link body whose JSON nests the three constructor values inside one payment_link
 * object.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PaymentLinkRequest(
    @Transient private val referenceType: String,
    @Transient private val referenceId: String,
    @Transient private val paymentMethodId: String
) {

    /**
     * Gson skips the transient constructor fields and serializes only this copy, so the output is
     * {"payment_link": {"reference_type": …, "reference_id": …, "payment_method_id": …}}.
     */
    @SerializedName("payment_link")
    private val paymentLink = PaymentLink(
        referenceType,
        referenceId,
        paymentMethodId
    )

    data class PaymentLink(
        @SerializedName("reference_type") val referenceType: String,
        @SerializedName("reference_id") val referenceId: String,
        @SerializedName("payment_method_id") val paymentMethodId: String
    )

}
