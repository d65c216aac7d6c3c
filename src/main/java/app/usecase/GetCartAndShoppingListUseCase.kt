/*
 * Loads the cart and a shopping list concurrently and pairs them into one result. If either load
 * fails, that failure is returned, and a cart failure takes precedence over a shopping-list
 * failure.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.repository2.ShoppingListService
import com.norberen.store.pojo.models.ShoppingList
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import network.Result2

class GetCartAndShoppingListUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val shoppingListRepository: ShoppingListService
) {
    suspend fun execute(shoppingListHashedId: String): Result2<Pair<Cart, ShoppingList>> =
        supervisorScope {
            // Both requests start before either is awaited, so the two loads run in parallel.
            val cartAsync = async { getCartUseCase.execute(UiState.Loading) }
            val shoppingListAsync = async { shoppingListRepository.loadShoppingList(shoppingListHashedId) }

            val cart = cartAsync.await()
            val shoppingList = shoppingListAsync.await()

            // The casts in the else branch hold because both failure cases have already been
            // excluded.
            when {
                cart is Result2.Failure -> cart
                shoppingList is Result2.Failure -> shoppingList
                else -> Result2.Success(Pair((cart as Result2.Success).data, (shoppingList as Result2.Success).data))
            }
        }
}
