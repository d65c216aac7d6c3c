/*
 * Sends add-to-cart analytics for cart items from coroutines launched in the injected external
 * scope, so each execute returns after launching and tracking runs on the default dispatcher,
 * independent of the caller's coroutine.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.model2.Cart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartAnalyticsUseCase(
    private val analytics: AnalyticsTracker,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend fun execute(
        varietyId: Int,
        cart: Cart,
        itemListId: String,
        itemListName: String
    ) {
        externalScope.launch {
            withContext(defaultDispatcher) {
                val item = cart.getCartItem(varietyId)
                // A variety not in the cart yields null, so nothing is tracked.
                item?.let { analytics.trackAddToCart(it, itemListId, itemListName) }
            }
        }
    }

    suspend fun execute(
        varietyIds: List<Int>,
        cart: Cart,
        itemListId: String,
        itemListName: String
    ) {
        externalScope.launch {
            withContext(defaultDispatcher) {
                // Keeps cart items whose varietyId is listed, in cart order; ids [3, 5] against
                // items 3 and 4 keep only item 3.
                val items = cart.cartItems.filter { item -> varietyIds.any { id -> id == item.varietyId } }
                analytics.trackAddToCarts(items, itemListId, itemListName)
            }
        }
    }
}
