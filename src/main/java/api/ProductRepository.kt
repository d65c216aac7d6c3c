/*
 * Declares the suspend contract for product data. It covers lookup by id or barcode, listing with
 * map-based query parameters, search suggestions and hints, filters and sort options, favouriting,
 * per-branch vouchers, additional info and substitutes, mostly wrapped in Result2.
 */
package api

import app.model2.Message
import app.model2.ProductAdditionalInfo
import app.model2.ProductList
import app.model2.SearchSuggestion
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.pojo.models.Voucher
import kotlinx.coroutines.flow.Flow
import network.Result2

interface ProductRepository {

    suspend fun getProductById(productId: Int, includeCollection : Boolean): Result2<CartProduct>

    suspend fun getProductByBarcode(productBarcode: String): Result2<CartProduct>

    suspend fun getProductList(params: HashMap<String, Any>): Result2<ProductList>

    /**
     * Only this member returns a Flow, so callers collect its results rather than awaiting a
     * single Result2.
     */
    suspend fun getProductSearchSuggestion(params: HashMap<String, String>): Flow<Result2<List<SearchSuggestion>>>

    suspend fun getFilters(param: HashMap<String, Any>): Result2<List<Filter>>

    suspend fun getSortOptions(): Result2<List<SortOption>>

    suspend fun makeFavourite(productId: Int): Result2<Message>

    /**
     * Online and in-store vouchers come from separate calls for the same branch id.
     */
    suspend fun getOnlineVouchers(branchId: Int): Result2<List<Voucher>>

    suspend fun getInStoreVouchers(branchId: Int): Result2<List<Voucher>>

    suspend fun getSearchHint(): Result2<String>

    suspend fun getAdditionalInfo(): Result2<ProductAdditionalInfo>

    suspend fun getProductSubstitutes(productId: Int): Result2<List<CartProduct>>

}
