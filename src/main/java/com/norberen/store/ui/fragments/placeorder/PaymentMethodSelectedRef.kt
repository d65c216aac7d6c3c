/*
 * Passes each saved card it is invoked with to the fragment's onPaymentMethodSelected handler.
 */
package com.norberen.store.ui.fragments.placeorder

import com.norberen.store.pojo.models.SavedCard

class PaymentMethodSelectedRef(
    private val receiver: PlaceOrderFragment,
) : (SavedCard) -> Unit {
    override fun invoke(paymentMethod: SavedCard) {
        receiver.onPaymentMethodSelected(paymentMethod)
    }
}
