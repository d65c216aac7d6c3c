package com.norberen.store.ui.fragments.placeorder

import com.norberen.store.pojo.models.PaymentMethod

/**
 * Passes the whole list, even an empty one, to onPaymentMethods.
 */
class PaymentMethodsRef(
    private val receiver: PlaceOrderFragment,
) : (List<PaymentMethod>) -> Unit {
    override fun invoke(paymentMethods: List<PaymentMethod>) {
        receiver.onPaymentMethods(paymentMethods)
    }
}
