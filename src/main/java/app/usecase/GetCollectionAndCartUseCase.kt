/*
 * Loads the cart and the product collections concurrently and merges them into one result, which
 * fails if either load fails.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.model2.ProductCollection
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.Result2

class GetCollectionAndCartUseCase constructor(
    private val getCollectionUseCase: CollectionsFetchUseCase,
    private val getCartUseCase: GetCartUseCase
) {
    /**
     * Loads the cart and the collections in parallel and returns both
     */
    suspend fun execute(testParameters: HashMap<String, Any>) : Result2<Pair<List<ProductCollection>,Cart>> = coroutineScope {
        // Both jobs run inside coroutineScope, so an exception thrown by either cancels the other
        // and propagates out of execute.
        val cart = async {
            getCartUseCase.execute(UiState.Empty)
        }
        val collections = async {
            getCollectionUseCase.execute(testParameters)
        }
        // Both results are awaited before either is checked, so a cart failure still waits for the
        // collections load to finish.
        val cartRsp = cart.await()
        val collectionsRsp = collections.await()

        // The cart is checked first, so if both loads fail only the cart's error is returned.
        when (cartRsp) {
            is Result2.Failure -> cartRsp
            is Result2.Success -> {
                when (collectionsRsp) {
                    is Result2.Failure -> collectionsRsp
                    is Result2.Success -> {
                        // The pair holds the collections first and the cart second.
                        Result2.Success(Pair(collectionsRsp.data, cartRsp.data))
                    }
                }
            }
        }
    }
}
