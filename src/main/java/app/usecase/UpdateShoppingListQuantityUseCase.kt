package app.usecase

import app.model2.Cart
import app.repository2.ShoppingListService
import app.request.CartItemRequest as CartItem
import com.norberen.store.pojo.models.ShoppingList
import network.Result2

/**
 * Use case responsible for updating the quantity of a shopping list and retrieving its updated details.
 *
 * This class encapsulates the business logic for modifying the quantity of a shopping list.
 *
 * @property shoppingListRepository Repository used to communicate with shopping list data source.
 * @property getShoppingListDetailsWithCartUseCase Use case to fetch shopping list details after the update.
 */
class UpdateShoppingListQuantityUseCase(
    private val shoppingListRepository: ShoppingListService,
    private val getShoppingListDetailsWithCartUseCase: GetCartAndShoppingListUseCase
) {
    /**
     * Executes the use case to update the quantity of a shopping list.
     *
     * @param listId The unique identifier of the shopping list.
     * @param cartItems List of cart items with updated quantities.
     * @return A Result2 containing:
     *  - Result2.Success with a Pair of Cart and ShoppingList details if successful
     *  - Result2.Failure with an error if the update fails
     */
    suspend fun execute(
        listId: String,
        cartItems: List<CartItem>
    ): Result2<Pair<Cart, ShoppingList>> {
        // The data from the update is discarded. On success the cart and list are fetched again,
        // so the caller gets their current state. If that fetch fails, its failure is returned
        // even though the quantity update already succeeded. An update failure is returned as is.
        return when (val result = shoppingListRepository.updateQuantity(listId, cartItems)) {
            is Result2.Success -> getShoppingListDetailsWithCartUseCase.execute(listId)
            is Result2.Failure -> result
        }
    }
}
