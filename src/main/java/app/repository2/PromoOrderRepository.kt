/*
 * Suspend promo and order placement keyed by address id; adding a code returns both the PromoCode
 * and the updated Cart as a Pair.
 */
package app.repository2

import app.model2.Cart
import app.model2.PlaceOrder
import app.model2.PromoCode
import kotlin.Pair
import network.Result2

interface PromoOrderRepository {
    suspend fun addPromoCode(addressId:Int, code: String): Result2<Pair<PromoCode, Cart>>
    suspend fun deletePromoCode(addressId:Int): Result2<Cart>
    suspend fun placeOrder(addressId: Int, paymentId: Int, note: String, source: String, source2: String): Result2<PlaceOrder>
}
