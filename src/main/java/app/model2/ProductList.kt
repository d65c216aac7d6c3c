/*
 * Holds one product listing result: a record total, filter and sort flags, the products and the
 * deal filters.
 */
package app.model2

import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.DealFilter

data class ProductList(
        val totalRecords: Int,
        val hasFilter: Boolean,
        val hasSort: Boolean,
        val products: List<CartProduct>,
        val dealFilters: List<DealFilter>
)
