/*
 * Forwards each Cart it is invoked with to the fragment's onCart handler.
 */
package com.norberen.store.ui.fragments.placeorder

import app.model2.Cart

class CartRef(
    private val receiver: PlaceOrderFragment,
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        receiver.onCart(cart)
    }
}
