/*
 * Builds the ordered rows of a cart screen from GetCartUseCase's cart on the injected dispatcher;
 * a failed fetch passes through unchanged.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.model2.CartRow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import network.Result2.Failure
import network.Result2.Success

class CartItemsUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {

    private fun getItemModelList(cart: Cart): MutableList<CartRow> {
        val list = mutableListOf<CartRow>()
        // The header is added only when the cart mixes both kinds; with 2 unavailable and 3
        // available the rows are Header(2), three Items, Footer(2), while 2 unavailable and 0
        // available gives only Footer(2).
        if (cart.numberOfUnavailableProduct() > 0 && cart.numberOfAvailableProduct() > 0) {
            list.add(CartRow.Header(cart.numberOfUnavailableProduct()))
        }
        list.addAll(cart.availableProducts.map {
            CartRow.Item(it)
        })
        if (cart.numberOfUnavailableProduct() > 0) {
            list.add(CartRow.Footer(cart.numberOfUnavailableProduct()))
        }

        return list
    }

    suspend fun execute(): Result2<List<CartRow>> = withContext(defaultDispatcher) {
        when (val result = getCartUseCase.execute(UiState.Empty)) {
            is Success -> {
                Success(getItemModelList(result.data))
            }

            is Failure -> result
        }
    }
}
