/*
 * Immutable order record whose only derived member is a payment-method summary, built at
 * construction from the first price item's colours and the private payment method name.
 */
package app.model2

import com.norberen.store.pojo.models.OrderVariety

data class Order(
    val id: String,
    val hashedId: String,
    val paymentStatus: String,
    val paymentStatusColor: String,
    val showPayNow: Boolean,
    val orderStatus: Int,
    val orderStatusName: String,
    val isCancelable: Boolean,
    val eInvoiceUrl: String,
    val animationUrl: String,
    val delivery: Delivery?,
    val orderProgress: BannerState?,
    val mailto: String,
    val createdAt: String,
    val isOrderProcessed: Boolean,
    val detailedOrderProgress: List<OrderStatus>,
    val orderedVarieties: List<OrderVariety>,
    val detailedOrderVarieties: List<OrderListItem>,
    val priceItems: List<OrderPrice>,
    val grantTotal: OrderPrice?,
    val note: String,
    val showPayLaterMessage: Boolean,
    private val paymentMethodName: String,
    val collection: ProductCollection?
) {

    /**
     * Computed once at construction from the first price item; with an empty priceItems both
     * colours become "", giving PaymentMethod("", "", paymentMethodName). Being a body property,
     * it is left out of equals, hashCode and toString, and copy() rebuilds it.
     */
    val paymentMethod = PaymentMethod(
        priceItems.getOrNull(0)?.nameColor ?: "",
        priceItems.getOrNull(0)?.amountColor ?: "",
        paymentMethodName
    )

    /**
     * Pairs the display colours with the name.
     */
    data class PaymentMethod(
        val titleColor: String,
        val valueColor: String,
        val name: String
    )
}
