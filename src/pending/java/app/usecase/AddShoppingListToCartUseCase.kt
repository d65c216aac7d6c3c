package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.repository2.ShoppingListService
import network.Result

class AddShoppingListToCartUseCase(
    private val shoppingListRepository: ShoppingListService,
    private val updateCartBatchUseCase: AddCartFacade
) {
    suspend fun execute(
        shoppingListId: String?
    ): Result<Cart> {
        val result = shoppingListRepository.loadShoppingList(shoppingListId)
        // A failed list load is returned as is, so the cart is never touched.
        return when (result) {
            is Result.Success -> updateCartBatchUseCase.execute(
                updates = result.data.listItems.map {
                    // Each item uses its default quantity and size; an empty list gives an empty
                    // batch.
                    CartBatchUpdate(
                        variety = it.variety,
                        quantity = it.defaultQuantity,
                        size = it.defaultSelectedSize,
                    )
                },
                updateType = "increment",
                source = "others",
                campaign = "shopping_list",
                campaignValue = "Shopping List"
            )
            is Result.Error -> result
        }
    }
}
