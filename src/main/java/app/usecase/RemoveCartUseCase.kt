/*
 * Deletes a cart through the cart repository, either by a given id or by first looking up the
 * current cart. Both paths run in externalScope and are awaited, so a delete that has started
 * outlives a cancelled caller.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.repository2.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.Result2

class RemoveCartUseCase(
    private val cartRepository: CartRepository,
    private val getCartUseCase: GetCartUseCase,
    private val externalScope: CoroutineScope
) {

    suspend fun execute(cartId: Int): Result2<Cart> = externalScope.async {
        cartRepository.deleteCart(cartId)
    }.await()


    /**
     * Deletes the cart loaded for [UiState.Ready] if it is available, otherwise falls back to the
     * cart loaded for [UiState.Empty].
     */
    suspend fun execute(): Result2<Cart> = externalScope.async {
        val cartResult = getCartUseCase.execute(UiState.Ready)
        // A failed Ready lookup, or a Ready cart that isn't available, falls through to the Empty
        // lookup.
        if (cartResult is Result2.Success && cartResult.data.isCartAvailable()) {
            cartRepository.deleteCart(cartResult.data.id)
        } else {
            when (val emptyCartResult = getCartUseCase.execute(UiState.Empty)) {
                is Result2.Success -> {
                    // If the Empty cart isn't available either, its Success is returned with no
                    // delete, so Success does not prove that anything was removed.
                    if (emptyCartResult.data.isCartAvailable()) cartRepository.deleteCart(emptyCartResult.data.id)
                    else emptyCartResult
                }

                is Result2.Failure -> emptyCartResult
            }
        }
    }.await()
}
