/*
 * Reports cart removals to analytics by first looking up the removed items in the current cart.
 * Each overload awaits that lookup, then tracks only if the cart fetch succeeded and something
 * matched.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import app.error.UiState
import app.util2.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.Result2

class RemoveFromCartUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val analytics: AnalyticsTracker,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
){
    suspend fun execute(cartItemId: Int, source: String?, screen: String?){
        // Launched in externalScope, so cancelling the caller abandons the await but does not
        // cancel the cart fetch itself.
        val cartItem = externalScope.async {
            val result = getCartUseCase.execute(UiState.Ready)
            if (result is Result2.Success) {
                val cartItem = withContext(defaultDispatcher) {
                    result.data.getCartItemById(cartItemId)
                }
                return@async cartItem
            }
            return@async null
        }.await()

        cartItem?.let {
            analytics.trackRemoveFromCart(it, source, screen)
        }
    }
    suspend fun execute(cartItemIds: List<Int>, source: String?, screen: String?){
        val cartItem = externalScope.async {
            val result = getCartUseCase.execute(UiState.Ready)
            if (result is Result2.Success) {
                val cartItems = withContext(defaultDispatcher) {
                    // Keeps cart items whose id is in cartItemIds, e.g. ids [3, 9] against items 3
                    // and 5 keeps only item 3.
                    result.data.cartItems.filter { item ->
                        cartItemIds.any { it == item.id }
                    }
                }
                return@async cartItems
            }
            return@async null
        }.await()

        // An empty match list is treated like a failed fetch, so nothing is tracked.
        if (cartItem.isNotNullOrEmpty()) {
            analytics.trackRemoveFromCart(cartItem!!, source, screen)
        }
    }
}
