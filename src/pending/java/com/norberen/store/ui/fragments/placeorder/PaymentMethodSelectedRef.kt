package com.norberen.store.ui.fragments.placeorder

import com.norberen.store.pojo.models.PaymentMethod

/**
 * Forwards the chosen method to onPaymentMethodSelected without checking it.
 */
class PaymentMethodSelectedRef(
    private val receiver: PlaceOrderFragment,
) : (PaymentMethod) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod) {
        receiver.onPaymentMethodSelected(paymentMethod)
    }
}
