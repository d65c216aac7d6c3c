/*
 * Loads a shopping list by id and, on success, sends one batch "increment" cart update built from
 * its items, returning the resulting cart; a load error is returned unchanged, so the cart is not
 * updated in that case.
 */
package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.repository2.ShoppingListService
import network.Result2

class AddShoppingListToCartUseCase(
    private val shoppingListRepository: ShoppingListService,
    private val updateCartBatchUseCase: AddCartFacade
) {
    suspend fun execute(
        shoppingListId: String?
    ): Result2<Cart> {
        val result = shoppingListRepository.loadShoppingList(shoppingListId)
        return when (result) {
            is Result2.Success -> updateCartBatchUseCase.execute(
                cartItems = result.data.listItems.map {
                    // Each list item maps to one entry using its default quantity and size, so an
                    // empty list still calls the cart with an empty batch.
                    CartBatchUpdate(
                        varietyId = it.variety,
                        quantity = it.defaultQuantity,
                        selectedSize = it.defaultSelectedSize,
                    )
                },
                action = "increment",
                source = "others",
                screen = "shopping_list",
                pageName = "Shopping List"
            )
            is Result2.Error -> result
        }
    }
}
