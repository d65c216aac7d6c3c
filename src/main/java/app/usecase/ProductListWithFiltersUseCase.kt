/*
 * Fetches a product page and the filters for the same query at the same time, then combines them
 * into one result. Both requests run as child coroutines in one coroutineScope, so the call
 * returns only after both finish, and an exception thrown by either one cancels the other.
 */
package app.usecase

import app.model2.ProductListWithFilter
import app.repository2.ProductService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.Result2
import network.getValue

class ProductListWithFiltersUseCase(
    private val getProductListUseCase: LoadProductListUseCase,
    private val productRepository: ProductService,
) {
    suspend fun execute(queryMap: HashMap<String, Any>): Result2<ProductListWithFilter> {
        return coroutineScope {
            val productListAsync = async { getProductListUseCase.execute(queryMap) }
            val filterListAsync = async {
                // Filters apply to the whole result set, so paging is not sent
                val filters = HashMap(queryMap)
                // Removing "page" from a copy leaves the caller's map intact, because the product
                // request is reading that same map concurrently.
                filters.remove("page")
                productRepository.getFilters(filters)
            }
            val productLisResponse = productListAsync.await()
            val filterListResponse = filterListAsync.await()

            // A product failure is reported before a filter failure. Values are combined only when
            // both succeed.
            when {
                productLisResponse is Result2.Failure -> productLisResponse
                filterListResponse is Result2.Failure -> filterListResponse
                else -> {
                    Result2.Success(
                        ProductListWithFilter(
                            productLisResponse.getValue(),
                            filterListResponse.getValue()
                        )
                    )
                }
            }
        }
    }
}
