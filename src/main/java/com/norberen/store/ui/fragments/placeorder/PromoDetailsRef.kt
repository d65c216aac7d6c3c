/*
 * Forwards each PromoCode it is invoked with to the fragment's onLoadPromoDetails handler.
 */
package com.norberen.store.ui.fragments.placeorder

import app.model2.PromoCode

class PromoDetailsRef(
    private val receiver: PlaceOrderFragment,
) : (PromoCode) -> Unit {
    override fun invoke(promoCode: PromoCode) {
        receiver.onLoadPromoDetails(promoCode)
    }
}
