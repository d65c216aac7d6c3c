/*
 * Hands each list of saved cards it receives, unchanged, to the fragment's onPaymentMethods
 * handler.
 */
package com.norberen.store.ui.fragments.placeorder

import com.norberen.store.pojo.models.SavedCard

class PaymentMethodsRef(
    private val receiver: PlaceOrderFragment,
) : (List<SavedCard>) -> Unit {
    override fun invoke(paymentMethods: List<SavedCard>) {
        receiver.onPaymentMethods(paymentMethods)
    }
}
