/*
 * Forwards each PlaceOrder result it is invoked with to the fragment's onPlaceOrderSuccess
 * handler.
 */
package com.norberen.store.ui.fragments.placeorder

import app.model2.PlaceOrder

class PlaceOrderSuccessRef(
    private val receiver: PlaceOrderFragment,
) : (PlaceOrder) -> Unit {
    override fun invoke(placeOrder: PlaceOrder) {
        receiver.onPlaceOrderSuccess(placeOrder)
    }
}
