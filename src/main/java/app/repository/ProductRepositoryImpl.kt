/*
 * Serves product data by routing each call to one of three collaborators: lookups by barcode, id
 * or list go to the mediator, simple remote reads go straight to the remote source, and recent
 * searches go to the local source. Additional info, sort options and the search hint choose
 * between local and remote by the state passed in. Ready reads only local, Loading prefers local
 * and falls back to remote, Failed reads remote, and Empty reads remote without storing. A remote
 * success under Loading or Failed is written back locally, so a later Ready call can see it.
 */
package app.repository

import app.cart3.ProductRepository
import api.ProductRepository as RemoteProductDataSource
import app.error.CachePolicyType
import app.error.UiState
import app.model2.Message
import app.model2.ProductAdditionalInfo
import app.model2.ProductList
import app.model2.RecentSearch
import app.model2.SearchSuggestion
import app.repository2.ProductService
import app.repository3.SearchRepository
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.pojo.models.Voucher
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.Result2
import network.isSuccess
import network.successOr
import network.value

/**
 * Holds no state of its own; all data and caching live in the three constructor arguments.
 */
class ProductRepositoryImpl(
    private val productRemoteMediator: ProductRepository,
    private val productRemoteDataSource: RemoteProductDataSource,
    private val productLocalDataSource: SearchRepository,
) : ProductService {

    override suspend fun addToRecentSearchList(
        query: String, type: String,
    ): Result2<List<RecentSearch>> = productLocalDataSource.addToRecentSearchList(query, type)

    override suspend fun clearRecentSearchList(): Result2<List<RecentSearch>> =
        productLocalDataSource.clearRecentSearchList()

    override suspend fun deleteRecentSearch(recentSearch: RecentSearch): Result2<List<RecentSearch>> =
        productLocalDataSource.deleteRecentSearch(recentSearch)

    override suspend fun getAdditionalInfo(state: UiState): Result2<ProductAdditionalInfo> {
        return when (state) {
            UiState.Ready -> productLocalDataSource.getAdditionalInfo()
            // Falls back to remote only when the local read is a Failure; a local Success is
            // returned as it is, whatever it contains. A remote failure is returned without
            // touching the cache.
            UiState.Loading -> {
                val additionalInfo = productLocalDataSource.getAdditionalInfo()
                if (additionalInfo is Result2.Failure) {
                    val result = productRemoteDataSource.getAdditionalInfo()
                    if (result is Result2.Success) {
                        productLocalDataSource.setAdditionalInfo(result.data)
                    }
                    return result
                }
                return additionalInfo
            }

            // Skips the local read and refreshes the cache from remote; a failed remote result
            // leaves the stored info unchanged.
            UiState.Failed -> {
                val result = productRemoteDataSource.getAdditionalInfo()
                if (result is Result2.Success) {
                    productLocalDataSource.setAdditionalInfo(result.data)
                }
                return result
            }

            // Unlike Failed, a remote success here is not stored locally.
            UiState.Empty -> productRemoteDataSource.getAdditionalInfo()
        }
    }

    override suspend fun getFilters(params: HashMap<String, Any>): Result2<List<Filter>> =
        productRemoteDataSource.getFilters(params)

    override suspend fun getInStoreVouchers(storeId: Int): Result2<List<Voucher>> =
        productRemoteDataSource.getInStoreVouchers(storeId)

    override suspend fun getOnlineVouchers(storeId: Int): Result2<List<Voucher>> =
        productRemoteDataSource.getOnlineVouchers(storeId)

    override suspend fun getProductByBarcode(barcode: String): Result2<CartProduct> =
        productRemoteMediator.getProductByBarcode(barcode)

    override suspend fun getProductById(
        productId: Int,
        makeCancellableCall: Boolean,
    ): Result2<CartProduct> = productRemoteMediator.getProductById(productId, makeCancellableCall)

    override suspend fun getProductList(params: HashMap<String, Any>): Result2<ProductList> =
        productRemoteMediator.getProductList(params)

    override suspend fun getProductSearchSuggestion(params: HashMap<String, String>): Flow<Result2<List<SearchSuggestion>>> =
        productRemoteDataSource.getProductSearchSuggestion(params)

    override suspend fun getProductSubstitutes(productId: Int): Result2<List<CartProduct>> =
        productRemoteDataSource.getProductSubstitutes(productId)

    override suspend fun getRecentSearchList(): Result2<List<RecentSearch>> =
        productLocalDataSource.getRecentSearchList()

    /**
     * Builds a cold flow, so no source is read until it is collected; every branch but
     * AllSupportTypes emits exactly one value.
     */
    override suspend fun getSearchHint(cachePolicy: CachePolicyType): Flow<Result2<String>> =
        flow {
            when (cachePolicy) {
                UiState.Loading -> {
                    val localDataCall = productLocalDataSource.getSearchHint()
                    // Only success is checked here, so a successful but empty cached hint is
                    // emitted rather than refreshed, unlike the AllSupportTypes branch.
                    if (localDataCall.isSuccess) {
                        emit(localDataCall)
                    } else {
                        emit(fetchAndCacheSearchHint())
                    }
                }

                UiState.Ready -> emit(productLocalDataSource.getSearchHint())
                UiState.Empty -> emit(productRemoteDataSource.getSearchHint())
                UiState.Failed -> emit(fetchAndCacheSearchHint())
                UiState.AllSupportTypes -> {
                    val searchHint = productLocalDataSource.getSearchHint()

                    // Emit a non-empty cached hint first, then always refresh it from remote
                    if (searchHint.isSuccess && searchHint.value.length > 0) {
                        emit(searchHint)
                    }
                    // If the cached hint failed or was empty, this remote result is the only
                    // emission.
                    emit(fetchAndCacheSearchHint())
                }
            }
        }

    /**
     * After a remote success it stores the hint and returns a fresh local read, so callers get
     * what the cache now holds rather than the remote value itself. A remote failure is returned
     * unchanged and the cache is left alone.
     */
    private suspend fun fetchAndCacheSearchHint(): Result2<String> {
        val searchHint = productRemoteDataSource.getSearchHint()
        return if (searchHint.isSuccess) {
            productLocalDataSource.setSearchHint(searchHint.value)
            productLocalDataSource.getSearchHint()
        } else {
            searchHint
        }
    }

    override suspend fun getSortOptions(state: UiState): Result2<List<SortOption>> {
        return when (state) {
            UiState.Ready -> productLocalDataSource.getSortOptions()
            UiState.Loading -> {
                val localResult = productLocalDataSource.getSortOptions()

                // successOr turns a failed read into an empty list, so both a failure and a
                // successful empty list trigger the remote call. For example, local
                // Success(emptyList()) leads to a remote fetch, while a Success holding two
                // options is returned directly.
                if (localResult.successOr(emptyList()).isEmpty()) {
                    val remoteResult = productRemoteDataSource.getSortOptions()
                    if (remoteResult.isSuccess) {
                        productLocalDataSource.setSortOptions(remoteResult.value)
                    }
                    return remoteResult
                }

                return localResult
            }

            // Only a remote success replaces the stored options.
            UiState.Failed -> {
                val remoteResult = productRemoteDataSource.getSortOptions()
                if (remoteResult.isSuccess) {
                    productLocalDataSource.setSortOptions(remoteResult.value)
                }
                return remoteResult
            }

            UiState.Empty -> productRemoteDataSource.getSortOptions()
        }
    }

    /**
     * Remote-only call with no local caching.
     */
    override suspend fun makeFavourite(id: Int): Result2<Message> =
        productRemoteDataSource.makeFavourite(id)
}
