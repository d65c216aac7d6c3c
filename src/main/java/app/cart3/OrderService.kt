/*
 * Declares placing an order for a cart, address, delivery slot and payment option.
 */
package app.cart3

import app.model2.PlaceOrder
import network.Result2

interface OrderService {
    suspend fun placeOrder(cartId: Int, addressId: Int, deliveryType: String,slotId: String, paymentOption: String
    ): Result2<PlaceOrder>

}
