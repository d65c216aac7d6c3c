package app.usecase

import app.error.UiState
import app.model2.Cart
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import network.Result2

/**
 * Use case that retrieves both product and cart data concurrently.
 *
 * Both requests run in parallel and their results are paired. A failed cart
 * request takes precedence over a failed product request.
 */
class GetProductWithCartUseCase(
    private val getProductUseCase: GetProductUseCase,
    private val getCartUseCase: GetCartUseCase
) {
    private suspend fun <T> getProductWithCart(
        work: suspend () -> Result2<T>
    ): Result2<Pair<T, Cart>> = supervisorScope {
        val cartDeferred = async { getCartUseCase.execute(UiState.Loading) }
        val productDeferred = async { work() }
        // Both requests start before either is awaited, so they run concurrently.
        val cartResult = cartDeferred.await()
        val productResult = productDeferred.await()
        when {
            // Checked first, so a cart failure is returned even when the product request also
            // failed.
            cartResult is Result2.Failure -> cartResult
            productResult is Result2.Failure -> productResult
            else -> Result2.Success(
                Pair(
                    first = (productResult as Result2.Success<T>).data,
                    second = (cartResult as Result2.Success<Cart>).data
                )
            )
        }
    }

    suspend fun getProductByBarcode(
        barcode: String
    ) = getProductWithCart { getProductUseCase.getProductByBarcode(barcode) }

    suspend fun getProductById(
        id: Int,
        skipAvailability: Boolean = false
    ) = getProductWithCart { getProductUseCase.getProductById(id, skipAvailability) }
}
