/*
 * Wraps a remote product API: each method calls an endpoint, takes the Result2 that execute()
 * returns and turns it into domain models with the injected mappers. Most successful replies are
 * also checked for a status (or success) flag, and a false flag becomes Result2.Failure with an
 * ApiError code. Transport failures are passed back unchanged. All work runs on the injected
 * ioDispatcher, through withContext for one-shot results or flowOn for the suggestion Flow, and
 * the methods share no mutable state.
 */
package api

import app.mapper.FilterMapper
import app.mapper.ProductMapper
import app.mapper.SortMapper
import app.mapper.SuggestionMapper
import app.mapper.TileMapper
import app.mapper.VoucherMapper
import app.model.ProductResponse
import app.model2.Message
import app.model2.ProductAdditionalInfo
import app.model2.ProductList
import app.model2.SearchSuggestion
import app.request.FavoritesRequest
import app.util2.isNotNullOrEmpty
import com.norberen.store.model.repositories.ProductApi
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.pojo.models.Voucher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.ApiError
import network.Result2

/**
 * Each mapper handles one response shape, and ioDispatcher decides which thread every API call and
 * mapping runs on.
 */
class ProductRepositoryImpl(
    private val apiService: ProductApi,
    private val sortMapper: SortMapper,
    private val productAdditionalInfoMapper: TileMapper,
    private val suggestionMapper: SuggestionMapper,
    private val productMapper: ProductMapper,
    private val filterMapper: FilterMapper,
        private val voucherMapper: VoucherMapper,
    private val ioDispatcher: CoroutineDispatcher
) : ProductRepository {
    /**
     * Shared by getProductById: it maps the response only when the status is true and a product
     * entity is present, and its collections are passed to the mapper alongside it.
     */
    private fun getProductResult(result: Result2<ProductResponse>): Result2<CartProduct> {
        return when (result) {
            is Result2.Success -> {
                // Both checks are needed, because a true status with a null productDataEntity or
                // productEntity would leave nothing to map, so that case falls through to the
                // failure branch.
                if (result.data.status && result.data.productDataEntity?.productEntity != null) {
                    Result2.Success(productMapper.mapFrom(result.data.productDataEntity.productEntity,
                        result.data.productDataEntity.collections))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                // The failure is returned as it is, keeping the original error instead of
                // replacing it with code 4.
                result
            }
        }
    }

    /**
     * The flow is cold, so the request runs only when a collector starts, and each collection
     * emits exactly one Result2; flowOn moves the request and the mapping onto ioDispatcher.
     */
    override suspend fun getProductSearchSuggestion(searchQuery: HashMap<String, String>): Flow<Result2<List<SearchSuggestion>>> = flow {
        val result = apiService.getProductSearchSuggestion(searchQuery).execute()
        emit(when (result) {
            is Result2.Success -> {
                if (result.data.status) {
                    // Suggestions may be null when suggestionData is missing, and the mapper is
                    // handed that null directly.
                    Result2.Success(suggestionMapper.mapFrom(result.data.suggestionData?.suggestions))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        })
    }.flowOn(ioDispatcher)

    override suspend fun getAdditionalInfo(): Result2<ProductAdditionalInfo> = withContext(ioDispatcher) {
        // The config key string selects which configuration block the endpoint returns.
        when (val result = apiService.getAdditionalInfo("pdp_metadata").execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    // The safe-call chain yields null if any level is missing, and that case gets
                    // its own error code, 11, rather than the generic 4.
                    val additionalInfo = result.data.data?.configEntity?.pdpMetadata?.additionalInfo
                    if (additionalInfo != null) {
                        Result2.Success(productAdditionalInfoMapper.mapFrom(additionalInfo)!!)
                    } else {
                        Result2.Failure(ApiError(11))
                    }
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getFilters(queryMap: HashMap<String, Any>): Result2<List<Filter>> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getFilters(queryMap).execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    // A missing data or filters object reaches mapFromList as null, so an empty
                    // list versus a failure is left to the mapper.
                    Result2.Success(filterMapper.mapFromList(result.data.data?.filters))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getInStoreVouchers(pagination: Int): Result2<List<Voucher>> = withContext(ioDispatcher) {
        // Unlike most methods here, voucher responses carry no status check, so any transport
        // success becomes a Success.
        return@withContext when (val result = apiService.getInStoreVouchers(pagination).execute()) {
            is Result2.Success -> {
                Result2.Success(voucherMapper.mapFrom(result.data.data?.promoCodes))
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getOnlineVouchers(pagination: Int): Result2<List<Voucher>> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getOnlineVouchers(pagination).execute()) {
            is Result2.Success -> {
                // This response type names its field promocodes, while the in-store response names
                // it promoCodes.
                Result2.Success(voucherMapper.mapFrom(result.data.data?.promocodes))
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getProductByBarcode(barcode: String): Result2<CartProduct> = withContext(ioDispatcher) {
        // The barcode response is handed whole to the mapper, with no status check.
        when(val result = apiService.productsByBarcode(barcode).execute()) {
            is Result2.Success -> {
                Result2.Success(productMapper.mapFrom(result.data))
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getProductById(id: Int, skipAvailability: Boolean): Result2<CartProduct> = withContext(ioDispatcher) {
        // A true skipAvailability sends skip=1, and false sends null. For example,
        // getProductById(42, false) calls productById(proId = 42, skip = null).
        return@withContext getProductResult(
                apiService.productById(
                        proId = id,
                        skip = if (skipAvailability) {
                            1
                        } else {
                            null
                        }
                ).execute()
        )
    }

    override suspend fun getProductList(queryMap: HashMap<String, Any>): Result2<ProductList> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getProducts(queryMap).execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    Result2.Success(productMapper.mapFrom(result.data.data))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getProductSubstitutes(varietyId: Int): Result2<List<CartProduct>> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getProductSubstitution(varietyId).execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    Result2.Success(productMapper.mapFromList(result.data.data?.products))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getSearchHint(): Result2<String> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getSearchHint("search_hint").execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    // A missing hint still counts as success and yields an empty string, so
                    // callers get an error only when the status is false or the transport fails.
                    Result2.Success(result.data.data?.configEntity?.searchHint ?: "")
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun getSortOptions(): Result2<List<SortOption>> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.getSortOptions("sort_options").execute()) {
            is Result2.Success -> {
                if (result.data.status) {
                    // The sort options travel inside the config block, like the search hint and
                    // the additional info.
                    Result2.Success(sortMapper.mapFrom(result.data.data?.configEntity?.sortOptions))
                } else {
                    Result2.Failure(ApiError(4))
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }

    override suspend fun makeFavourite(id: Int): Result2<Message> = withContext(ioDispatcher) {
        return@withContext when (val result = apiService.makeFavourite(FavoritesRequest(id)).execute()) {
            is Result2.Success -> {
                val message = result.data.message
                // The branches are checked in order, so success wins even if a message is present.
                // With success false and message "Limit reached", the result is ApiError(2)
                // carrying that text. With success false and message null or empty, it falls back
                // to ApiError(4).
                when {
                    result.data.success -> {
                        // A null message on success becomes an empty string, so Message is never
                        // built from null.
                        Result2.Success(Message(message ?: ""))
                    }
                    message.isNotNullOrEmpty() -> {
                        Result2.Failure(ApiError(2, errorMessage = message))
                    }
                    else -> {
                        Result2.Failure(ApiError(4))
                    }
                }
            }
            is Result2.Failure -> {
                result
            }
        }
    }
}
