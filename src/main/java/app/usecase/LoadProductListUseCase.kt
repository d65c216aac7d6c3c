package app.usecase

import app.model2.ProductList
import app.repository2.ProductService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.Result2

/**
 * Builds a product list in which every product carries the express-delivery tag text, but only
 * when both lookups succeed.
 */
class LoadProductListUseCase(
    private val productRepository: ProductService,
    private val getExpressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun execute(queryMap: HashMap<String, Any>): Result2<ProductList> {
        return coroutineScope {
            // Both requests start concurrently inside coroutineScope, so the wait is roughly the
            // slower of the two, and an exception in either cancels the other.
            val productListResultDeferred =
                async { productRepository.getProductList(queryMap) }
            val expressTagResultDeferred = async {
                getExpressDeliveryTimeTagUseCase.execute()
            }

            val productListResult: Result2<ProductList> = productListResultDeferred.await()
            val expressTagResult: Result2<String> = expressTagResultDeferred.await()
            // If the tag lookup fails, the list is returned untouched; if the list lookup fails,
            // its Failure is returned as is.
            if (
                productListResult is Result2.Success &&
                expressTagResult is Result2.Success
            ) {
                // The loop runs on defaultDispatcher and writes the tag into each product's
                // variety in place, so the returned result is the same object that was fetched.
                return@coroutineScope withContext(defaultDispatcher) {
                    val fastDurationText: String = expressTagResult.data
                    val productList = productListResult.data.products

                    for (product in productList) {
                        product.variety.expressInfo = fastDurationText
                    }
                    return@withContext productListResult
                }
            }
            return@coroutineScope productListResult
        }
    }
}
