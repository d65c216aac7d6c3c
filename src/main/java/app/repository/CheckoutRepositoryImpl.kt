/*
 * Handles checkout by passing each call on to another layer: adding and removing promo codes go
 * straight to the remote cart API, and placing an order goes through the order service. Every
 * Result comes back unchanged, with no caching or error mapping here.
 */
package app.repository

import api.CartApi2 as CartApi
import app.cart3.OrderService
import app.model2.Cart
import app.model2.PlaceOrder
import app.model2.PromoCode
import app.repository2.PromoOrderRepository
import network.Result2 as Result

class CheckoutRepositoryImpl(
    private val checkoutRemoteDataSource: CartApi,
    private val checkoutRemoteMediator: OrderService
) : PromoOrderRepository {

    override suspend fun addPromoCode(
        cartId: Int,
        promoCode: String
    ): Result<Pair<PromoCode, Cart>> {
        // On success, both the promo code and the updated cart are present.
        return checkoutRemoteDataSource.addPromoCode(cartId, promoCode)
    }

    /**
     * The cart returned is the one the API reports after the promo code is removed.
     */
    override suspend fun deletePromoCode(cartId: Int): Result<Cart> {
        return checkoutRemoteDataSource.deletePromoCode(cartId)

    }

    override suspend fun placeOrder(
        cartId: Int,
        amount: Int,
        instruction: String,
        fulfilment: String,
        date: String
    ): Result<PlaceOrder> {
        return checkoutRemoteMediator.placeOrder(cartId, amount, instruction, fulfilment, date)
    }
}
