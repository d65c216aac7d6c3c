/*
 * Creates a shopping list and then adds one product to it. The order matters because the product
 * is added under the hashedId of the list that the first call returns.
 */
package app.usecase

import app.repository2.ShoppingListService
import network.Result2

class CreateShoppingListUseCase(
    private val shoppingListRepository: ShoppingListService
) {
    suspend fun execute(
        isPrivate: Boolean,
        isRevealUser: Boolean,
        name: String,
        content: String,
        productId: Int,
        quantity: Float
    ): Result2<Unit> {
        val createListResult = shoppingListRepository.createShoppingList(isPrivate, isRevealUser, name, content)
        return when (createListResult) {
            is Result2.Success -> {
                val newList = createListResult.data
                val addProductResult = shoppingListRepository.addProductToShoppingList(newList.hashedId?:"",productId,quantity)
                addProductResult
            }
            is Result2.Failure -> {
                // A creation failure is returned unchanged, so no product is added.
                createListResult
            }
        }
    }
}
