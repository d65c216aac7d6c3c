/*
 * Runs a paged product listing. The query parameters (page, filters) and the filter names live in
 * in-memory maps, and each change is mirrored into SavedStateHandle as a URI string, so the maps
 * can be rebuilt from it lazily when they are empty. getProductList stamps the current page and
 * calls a use case, which also fetches the cart when CartLiveData is empty; setProductList then
 * merges the result into productListLiveData. A successful cart update inserts a placement row of
 * cart collections into that list. The three list rewrites share productListMutex, so they are
 * applied one at a time.
 */
package app.navargs

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.listeners.CartLiveData
import app.model2.Cart
import app.model2.ProductList
import app.model2.VarietyOption
import app.base.Event
import app.usecase.CartUpdateUseCase
import app.usecase.LoadProductListUseCase
import app.usecase.ProductListWithCartUseCase
import app.usecase.TrackBannerUrlUseCase
import app.util2.getOrFallback
import app.util2.getQueryMap
import app.util2.isEven
import app.util2.isValidIndex
import app.util2.toUri
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.DealFilter
import com.norberen.store.pojo.models.Variety
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import java.util.Random

class ProductListViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getProductListWithCartUseCase: ProductListWithCartUseCase,
    private val getProductListUseCase: LoadProductListUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val trackBannerUrlUseCase: TrackBannerUrlUseCase,
    private val analytics: AnalyticsTracker,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Set to true by getProductList; cleared only by resetPagination.
     */
    var isLoading = false
    /**
     * True once a page comes back with no products; only setProductList and resetPagination change
     * it.
     */
    var isPaginationEnd = false
        private set
    /**
     * Serializes setProductList, updatePlacementInProducts and clearRecommendedProducts, which
     * each read, rebuild and republish the product list.
     */
    private val productListMutex = Mutex()
    /**
     * Request parameters, including "page"; every mutator below also writes the whole map to saved
     * state under "QueryParams".
     */
    private val listQueryParam = hashMapOf<String, Any>()
    /**
     * Next page to request; setProductList advances it after each non-empty page.
     */
    var pagination = 1
    private val filterNames = hashMapOf<String, Any>()

    private val _productListLiveData by lazy { MutableLiveData<Event<List<CartProduct>>>() }
    val productListLiveData: LiveData<Event<List<CartProduct>>> = _productListLiveData
    private val _cartLiveData by lazy { MutableLiveData<Event<Cart>>() }
    val cartLiveData: LiveData<Event<Cart>> = _cartLiveData
    /**
     * Starts at -1 until a first page reports totalRecords.
     */
    private val _totalProductCountLiveData by lazy { MutableLiveData(-1) }
    val totalProductCountLiveData: LiveData<Int> = _totalProductCountLiveData
    private val _hasFilterLiveData by lazy { MutableLiveData<Boolean>() }
    private val _hasSort by lazy { MutableLiveData<Boolean>() }
    val hasSort: LiveData<Boolean> get() = _hasSort
    val hasFilterLiveData: LiveData<Boolean> get() = _hasFilterLiveData

    private val _isFilterAppliedLiveData by lazy { MutableLiveData<Boolean>() }
    val isFilterAppliedLiveData: LiveData<Boolean> get() = _isFilterAppliedLiveData

    private val _dealFiltersLiveData by lazy { MutableLiveData<List<DealFilter>>() }
    val dealFiltersLiveData: LiveData<List<DealFilter>> get() = _dealFiltersLiveData


    /**
     * Picks the analytics list name and id from the two flags; for example isMembership=true with
     * isPlacement=false yields ("Member Club", "member_club").
     */
    private fun getEventListItem(isMembership: Boolean, isPlacement: Boolean): Pair<String, String> {
        return if (isPlacement) {
            if (isMembership) {
                Pair("Member Club Placement", "member_club_placement")
            } else {
                Pair("PLP Products Placement", "plp_products_placement")
            }
        } else {
            if (isMembership) {
                Pair("Member Club", "member_club")
            } else {
                Pair("PLP Products", "plp_products")
            }
        }
    }

    /**
     * Rebuilds the list so that it holds a single placement row, built from cart.collections, next
     * to the product with varietyId, then tracks the collection products. It does nothing when the
     * cart has no collections, when no list has been published yet, or when no row has that
     * varietyId (in that case the current list is reposted unchanged).
     */
    private fun updatePlacementInProducts(cart: Cart, varietyId: Int) {
        if (cart.collections.isNotEmpty()) {
            viewModelScope.launch {
                productListMutex.withLock {
                    if (_productListLiveData.value != null) {
                        withContext(defaultDispatcher) {
                            val products = if (productListLiveData.value!!.content!!.any {
                                it.varietyId == varietyId
                            }
                            ) {
                                _productListLiveData.value!!.content!!.toMutableList().apply {
                                    // Earlier placement rows are dropped before the index is
                                    // looked up, so the index refers to the list without
                                    // placements.
                                    removeAll { it.placements != null }
                                    val index = indexOfFirst { it.varietyId == varietyId }
                                    if (index != -1) {
                                        // The placement row gets a random id and an empty Variety;
                                        // it carries only the collections.
                                        val cartCollectionProduct = CartProduct(
                                            id = Random().nextInt(),
                                            placements = cart.collections,
                                            variety = Variety()
                                        )

                                        // Insert the placement after the matching product, skipping its neighbour when the index is even
                                        if (index == lastIndex) {
                                            add(cartCollectionProduct)
                                        } else {
                                            // Example: with four products and the match at index
                                            // 0, if 0.isEven() holds and isValidIndex accepts 1,
                                            // the row goes in at index 2; otherwise it goes in at
                                            // index 1.
                                            when {
                                                index.isEven() && isValidIndex(
                                                    index + 1
                                                ) -> {
                                                    add(index + 2, cartCollectionProduct)
                                                }

                                                else -> {
                                                    add(index + 1, cartCollectionProduct)
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                productListLiveData.value!!.content!!
                            }
                            // postValue is used because this runs on defaultDispatcher rather than
                            // the main thread.
                            _productListLiveData.postValue(Event(products))

                            // Flattens the products of every collection so that they are tracked
                            // as one placement list.
                            val productList = mutableListOf<CartProduct>()
                            cart.collections.forEach {
                                productList.addAll(it.products)
                            }

                            analytics.trackProductList(
                                productList, "PLP Products Placement",
                                "plp_products_placement"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached filter names, or parses them from saved state when the cache is empty. On
     * that first path the freshly parsed map is returned, while the field holds a copy of it.
     */
    fun getFilterNames(): HashMap<String, Any> {
        return if (filterNames.isEmpty()) {
            val params = Uri.parse(savedStateHandle.getOrFallback("filterNameParams", ""))
            val filterNames = params.getQueryMap()
            this.filterNames.putAll(filterNames)
            filterNames
        } else filterNames
    }

    /**
     * Drops "page" and every key present in productsParams. Example: {page=2, brand=x, cat=5}
     * minus the keys {cat} gives {brand=x}.
     */
    fun getFilterQueryParam(productsParams: HashMap<String, Any>): Map<String, Any> {
        return getListQueryParam().filter {
            !productsParams.keys.contains(it.key) && it.key != "page"
        }
    }

    /**
     * Same lazy restore as getFilterNames, but from the "QueryParams" entry.
     */
    fun getListQueryParam(): HashMap<String, Any> {
        return if (listQueryParam.isEmpty()) {
            val params = Uri.parse(savedStateHandle.getOrFallback("QueryParams", ""))
            val listQueryParam = params.getQueryMap()
            this.listQueryParam.putAll(listQueryParam)
            listQueryParam
        } else listQueryParam
    }

    /**
     * The page number is written into the map before the request, so each call asks for the page
     * that pagination currently holds.
     */
    fun getProductList(isLoadMore: Boolean) {
        updateQueryParam("page", pagination)
        isLoading = true
        if (CartLiveData.get().value == null) {
            getProductListWithCart(isLoadMore)
        } else {
            // A cart already exists, so only the products are fetched, using listQueryParam as it
            // stands.
            getResult(viewModelScope, {
                getProductListUseCase.execute(listQueryParam)
            }, {
                setProductList(it, isLoadMore)
            }, !isLoadMore, 43)
        }
    }

    /**
     * Replaces every parameter and persists the new set.
     */
    fun initQueryParams(query: HashMap<String, Any>) {
        listQueryParam.clear()
        listQueryParam.putAll(query)
        saveFilterState("QueryParams", listQueryParam)
    }

    /**
     * Hides the progress for the failing call's apiId before publishing the error state.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun removeQueryParams(query: HashMap<String, Any>) {
        // Removing from the keys view also removes the matching entries from the map.
        listQueryParam.keys.removeAll(query.keys)
        saveFilterState("QueryParams", listQueryParam)
    }

    /**
     * Clears both the in-memory names and their saved copy, so getFilterNames has nothing to
     * restore.
     */
    fun resetFilterNames() {
        filterNames.clear()
        savedStateHandle.remove<Any>("filterNameParams")
    }

    fun resetListQueryParams() {
        listQueryParam.clear()
        savedStateHandle.remove<Any>("QueryParams")
    }

    /**
     * Returns to page 1 with the end flag and the loading flag cleared, ready for a fresh first
     * load.
     */
    fun resetPagination() {
        isPaginationEnd = false
        isLoading = false
        pagination = 1
    }

    /**
     * The saved state is written from the argument, which holds the same entries as the field
     * after putAll.
     */
    fun setFilterNames(filterNames: HashMap<String, Any>) {
        this.filterNames.clear()
        this.filterNames.putAll(filterNames)
        saveFilterState("filterNameParams", filterNames)
    }

    fun trackSelectProduct(product: CartProduct) {
        val listName = if (product.isPlacement) "PLP Products Placement" else "PLP Products"
        val listId = if (product.isPlacement) "plp_products_placement" else "plp_products"
        analytics.trackSelectProduct(product, listName, listId)
    }

    /**
     * Sends the cart change with analytics context that depends on whether the product is a
     * placement row. The product's loading flag is cleared whatever the outcome.
     */
    fun updateCart(
        product: CartProduct,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        cartItemId: Int,
        action: String,
        isMembership: Boolean,
        bannerCartUrl: String?,
        bannerAquisitionUrl: String?
    ) {
        // Placement rows report the page as "others"; ordinary rows report "plp".
        val pageName = if (product.isPlacement) "others" else "plp"
        val eventListItem = getEventListItem(isMembership, product.isPlacement)
        val itemListName = eventListItem.first
        val itemListId = eventListItem.second

        get(viewModelScope, {
            updateCartUseCase.execute(
                product.varietyId, quantity, selectedSize, cartItemId, action,
                pageName,
                itemListId = itemListId,
                itemListName = itemListName,
                varietyOptions = varietyOptions,
                clickUrl = product.variety.clickUrl,
                bannerCartUrl = bannerCartUrl,
                bannerAquisitionUrl = bannerAquisitionUrl,
                productId = product.id
            )
        }, { cartResult ->
            product.setLoading(false)

            when (cartResult) {
                is Result2.Success -> {
                    // The new cart is published globally first, and then the placement row is
                    // rebuilt around the changed product.
                    CartLiveData.get().setCart(cartResult.data)
                    updatePlacementInProducts(cartResult.data, product.varietyId)
                }

                is Result2.Failure -> {
                    // The error is stamped with apiId 48, the same id this call is registered
                    // with, so onFailure hides the matching progress.
                    onFailure(cartResult.apiError.apply { apiId = 48 })
                }
            }
        }, apiId = 48)
    }

    /**
     * Persists the whole map, not only the changed key, so the saved copy stays complete.
     */
    fun updateQueryParam(key: String, value: Any) {
        listQueryParam[key] = value
        saveFilterState("QueryParams", listQueryParam)
    }

    fun updateQueryParams(query: HashMap<String, Any>) {
        listQueryParam.putAll(query)
        saveFilterState("QueryParams", listQueryParam)
    }

    /**
     * Both results come as one pair: the second element fills cartLiveData and the first goes
     * through the normal list merge.
     */
    private fun getProductListWithCart(isLoadMore: Boolean) {
        getResult(viewModelScope, {
            getProductListWithCartUseCase.execute(listQueryParam)
        }, {
            _cartLiveData.value = Event(it.second)
            setProductList(it.first, isLoadMore)
        }, !isLoadMore, 43)
    }

    /**
     * Stores the map as a URI string, which getListQueryParam and getFilterNames parse back with
     * getQueryMap.
     */
    private fun saveFilterState(key: String, value: HashMap<String, Any>) {
        savedStateHandle.set(key, value.toUri().toString())
    }

    /**
     * Removes every placement row and republishes the list. It does nothing when no list exists
     * yet. The filtering runs on defaultDispatcher, and the value is set after returning to
     * viewModelScope's context.
     */
    fun clearRecommendedProducts() {
        viewModelScope.launch {
            productListMutex.withLock {
                val current = _productListLiveData.value ?: return@withLock
                val result = withContext(defaultDispatcher) {
                    current.content!!.toMutableList().apply {
                        removeAll { it.placements != null }
                    }
                }

                _productListLiveData.value = Event(result)
            }
        }
    }


    /**
     * Kept in saved state; setProductList uses it to reselect the matching deal filter when a
     * first page loads.
     */
    val selectedDealOffer: DealFilter?
        get() = savedStateHandle["selected_deal_offer"]

    fun setSelectedDealOffer(filter: DealFilter?) {
        savedStateHandle["selected_deal_offer"] = filter
    }

    /**
     * Returns the removed filter, or null if none was stored.
     */
    fun resetSelectedDealOfferType(): DealFilter? {
        return savedStateHandle.remove("selected_deal_offer")
    }


    fun resetDealFilters() {
        _dealFiltersLiveData.value = emptyList()
    }

    fun resetProductList() {
        _productListLiveData.value = Event(emptyList(), true)
    }

    fun resetRecordCount() {
        _totalProductCountLiveData.value = -1
    }

    fun setFilterAppliedState() {
        _isFilterAppliedLiveData.value = getFilterNames().isNotEmpty()
    }

    fun setFilterAvailable(status: Boolean) {
        _hasFilterLiveData.value = status
    }

    /**
     * A first page (isLoadMore false) replaces the current list; a load-more page is appended to
     * it.
     */
    fun setProductList(
        productList: ProductList,
        isLoadMore: Boolean,
    ) {
        viewModelScope.launch {
            productListMutex.withLock {
                if (_productListLiveData.value != null) {
                    val products = _productListLiveData.value!!.content!!.toMutableList().apply {
                        if (isLoadMore.not()) clear()
                    }

                    products.addAll(productList.products)
                    _productListLiveData.value = Event(products)
                } else {
                    _productListLiveData.value = Event(productList.products)
                }
                // Only a first page refreshes filter and sort availability, the total count, the
                // deal filters and the applied-filter flag.
                if (isLoadMore.not()) {
                    setFilterAvailable(productList.hasFilter)
                    setSortAvailable(productList.hasSort)

                    _totalProductCountLiveData.value = productList.totalRecords
                    // The deal filter objects are changed in place: the first one whose type
                    // matches the saved offer gets isSelected set before the list is published.
                    _dealFiltersLiveData.value =
                        productList.dealFilters.also { savedFilters ->
                            selectedDealOffer?.let { restoredFilter ->
                                savedFilters.firstOrNull {
                                    it.type == restoredFilter.type
                                }?.isSelected = true
                            }
                        }

                    setFilterAppliedState()
                }

                // Example: with pagination 1 and a page of 20 items, pagination becomes 2 and the
                // end flag is false. A later empty page sets the end flag and leaves pagination
                // unchanged.
                isPaginationEnd = let {
                    if (productList.products.isNotEmpty()) {
                        pagination += 1
                        return@let false
                    }
                    return@let true
                }

                // Only the products of this page are tracked, not the whole merged list.
                analytics.trackProductList(productList.products, "PLP Products", "plp_products")
            }
        }
    }

    /**
     * Falls back to "relevance" when no sort has been saved.
     */
    var sortValue: String
        get() = savedStateHandle.getOrFallback("sortValue", "relevance")
        set(value) {
            savedStateHandle["sortValue"] = value
        }

    fun setSortAvailable(status: Boolean) {
        _hasSort.value = status
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Starts the tracking call and does not wait for it; the product id is sent as a string.
     */
    fun trackBannerUrl(productId: Int, url: String) {
        viewModelScope.launch {
            trackBannerUrlUseCase.executeWithProductId(url, productId.toString())
        }
    }
}
