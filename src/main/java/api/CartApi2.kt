/*
 * Declares suspending cart calls wrapped in Result2: adding a promo code returns the code with the
 * updated cart, removing it returns the cart, and placing an order returns the order.
 */
package api

import app.model2.Cart
import app.model2.PlaceOrder
import app.model2.PromoCode
import network.Result2
import kotlin.Pair

interface CartApi2 {
    suspend fun addPromoCode(
        cartId: Int,
        promoCode: String
    ): Result2<Pair<PromoCode, Cart>>
    suspend fun deletePromoCode(cartId: Int): Result2<Cart>
    suspend fun placeOrder(
        branchId: Int,
        timeSlot: Int,
        eVoucherEmail: String,
        deviceType: String,
        appVersionName: String
    ): Result2<PlaceOrder>
}
