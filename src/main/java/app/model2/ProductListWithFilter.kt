/*
 * Bundles a product list with a list of filters.
 */
package app.model2

import com.norberen.store.pojo.models.Filter

data class ProductListWithFilter(
    val productList: ProductList,
    val filters: List<Filter>
)
