/*
 * Fetches the cart and a product list at the same time and combines them into one Result2 pair. If
 * either fetch fails, that failure is returned instead. Both async calls run inside
 * coroutineScope, so this function returns only after both have finished.
 */
package app.usecase

import app.model2.Cart
import app.model2.ProductList
import app.error.UiState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.Result2

class ProductListWithCartUseCase(
    val getProductListUseCase: LoadProductListUseCase,
    val getCartUseCase: GetCartUseCase,
    ) {
    suspend fun execute(map: HashMap<String,Any>): Result2<Pair<ProductList,Cart>> = coroutineScope {

            val cartDeferred = async {getCartUseCase.execute(UiState.Empty)}
            val productListDeferred = async { getProductListUseCase.execute(map) }

            val cart = cartDeferred.await()
            val productList = productListDeferred.await()

            // If both calls fail, the cart's failure is returned, because it is checked first.
            when {
                cart is Result2.Failure -> cart
                productList is Result2.Failure -> productList
                else -> {
                    // Both casts hold because every Failure case was already returned by the
                    // branches above.
                    Result2.Success(Pair((productList as Result2.Success).data, (cart as Result2.Success).data))
                }
            }

    }
}
