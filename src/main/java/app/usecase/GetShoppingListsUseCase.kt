/*
 * Fetches the shopping lists from the shopping list service, passing a failure through unchanged
 * and rewrapping a success in a new Result2.Success.
 */
package app.usecase

import app.repository2.ShoppingListService
import com.norberen.store.pojo.models.ShoppingList
import network.Result2

class GetShoppingListsUseCase constructor(
    private val shoppingListRepository: ShoppingListService
) {
    suspend fun execute(): Result2<List<ShoppingList>> {
        return when (val result = shoppingListRepository.loadShoppingLists()) {
            is Result2.Failure -> result
            is Result2.Success -> Result2.Success(result.data)
        }
    }
}
