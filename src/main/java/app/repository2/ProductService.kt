/*
 * Declares catalog and search access: product lists, filters and sort options, lookups by id or
 * barcode, substitutes, favourites, vouchers and a recent-search list. List and filter queries
 * take loose HashMap parameter maps whose keys the types do not fix. The search hint and
 * suggestions come back as Flows, so they can emit more than once. Each recent-search change
 * returns the full resulting list, letting callers replace their copy without another fetch.
 */
package app.repository2

import app.error.CachePolicyType
import app.error.UiState
import app.model2.ProductAdditionalInfo
import app.model2.ProductList
import app.model2.RecentSearch
import app.model2.SearchSuggestion
import app.model2.Message
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.pojo.models.Voucher
import kotlinx.coroutines.flow.Flow
import network.Result2

interface ProductService {

    suspend fun getProductList(params: HashMap<String, Any>): Result2<ProductList>
    suspend fun getSortOptions(uiState: UiState): Result2<List<SortOption>>
    suspend fun getFilters(params: HashMap<String, Any>): Result2<List<Filter>>
    suspend fun getProductSubstitutes(productId: Int): Result2<List<CartProduct>>
    suspend fun getProductById(productId: Int, isInsights: Boolean): Result2<CartProduct>
    suspend fun getProductByBarcode(barcode: String): Result2<CartProduct>
    suspend fun getAdditionalInfo(uiState: UiState): Result2<ProductAdditionalInfo>
    suspend fun makeFavourite(productId: Int): Result2<Message>
    /**
     * The CachePolicyType decides how cached and fresh data feed the Flow.
     */
    suspend fun getSearchHint(cachePolicy: CachePolicyType): Flow<Result2<String>>
    /**
     * Suggestion params are String to String, narrower than the Any values accepted by
     * getProductList and getFilters.
     */
    suspend fun getProductSearchSuggestion(params: HashMap<String, String>,): Flow<Result2<List<SearchSuggestion>>>
    suspend fun addToRecentSearchList(searchText: String, searchType: String): Result2<List<RecentSearch>>
    suspend fun clearRecentSearchList(): Result2<List<RecentSearch>>
    suspend fun deleteRecentSearch(recentSearch: RecentSearch): Result2<List<RecentSearch>>
    suspend fun getRecentSearchList(): Result2<List<RecentSearch>>
    /**
     * Online and in-store vouchers are separate calls, both keyed by storeId.
     */
    suspend fun getOnlineVouchers(storeId: Int): Result2<List<Voucher>>
    suspend fun getInStoreVouchers(storeId: Int): Result2<List<Voucher>>

}
