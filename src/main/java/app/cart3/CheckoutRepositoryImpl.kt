/*
 * Places an order through the remote API and, when it succeeds and the order has a collection,
 * sets the default selected size of each weighted product in that collection from the local
 * default.
 */
package app.cart3

import api.CartApi2
import app.model2.PlaceOrder
import app.repository3.WeightedSizeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import network.value

class CheckoutRepositoryImpl(
    private val checkoutLocalDataSource: WeightedSizeProvider,
    private val checkoutRemoteDataSource: CartApi2,
    private val defaultDispatcher: CoroutineDispatcher,
) : OrderService {

    override suspend fun placeOrder(addressId: Int, paymentMethodId: Int, instructions: String, pickupTime: String, paymentUrl: String): Result2<PlaceOrder> {
        val orderRes = checkoutRemoteDataSource.placeOrder(addressId, paymentMethodId, instructions, pickupTime, paymentUrl)

        if (orderRes is Result2.Success) {
            // A successful order without a collection is returned as is, and the local default is
            // never read.
            val collection = orderRes.value.order.collection ?: return orderRes
            val defaultWeightSize = checkoutLocalDataSource.getDefaultWeightedSize()
            // Only the in-place product update runs on the dispatcher; the remote call above runs
            // in the caller's context.
            withContext(defaultDispatcher) {
                collection.products.filter { it.isWeighted }
                    .forEach { it.variety.setDefaultSelectedSize(defaultWeightSize) }
            }
        }
        return orderRes
    }
}
