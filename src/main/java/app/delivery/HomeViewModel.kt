/*
 * Backs the home screen by loading pages of product collections, keeping the banner headers list,
 * reading a priority message, selecting a service and updating cart items, and it publishes each
 * result through read-only LiveData. Collections load through getCollection for the next page or
 * refreshCollection for page one. Both pick the use case that also fetches the cart while the
 * shared CartLiveData is still empty, and both end in updateCollectionList. That method appends or
 * replaces the list, moves the page counter and starts product tracking. Header changes share a
 * mutex so that add and remove calls apply one after another. Progress and errors reach the screen
 * as Event-wrapped UiState values through the showAPIProgress and onFailure overrides.
 */
package app.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.CartLiveData
import app.model2.Cart
import app.model2.HomeBanner
import app.model2.PriorityMessage
import app.model2.ProductCollection
import app.model2.ServiceSelection
import app.model2.VarietyOption
import app.repository2.PreferencesRepository
import app.usecase.CartUpdateUseCase
import app.usecase.CollectionsFetchUseCase
import app.usecase.GetCollectionAndCartUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.ProductListTracker
import app.usecase.SelectServiceUseCase
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

open class HomeViewModel(
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val getCollectionUseCase: CollectionsFetchUseCase,
    private val getCollectionWithCartUseCase: GetCollectionAndCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val trackCollectionProductsUseCase: ProductListTracker,
    private val selectServiceWithSyncUserUseCase: SelectServiceUseCase,
    private val appRepository: PreferencesRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _homeCollectionLiveData by lazy { MutableLiveData<List<ProductCollection>>() }
    /**
     * This is assigned with an initializer, so the lazy delegate is read when the view model is
     * built; the getter-based properties below defer it until first access.
     */
    val homeCollectionLiveData: LiveData<List<ProductCollection>> = _homeCollectionLiveData

    private val _collectionHeadersLiveData by lazy { MutableLiveData<List<HomeBanner>>() }
    val collectionHeadersLiveData: LiveData<List<HomeBanner>>
        get() = _collectionHeadersLiveData

    private val _onServiceSelection by lazy { MutableLiveData<Event<ServiceSelection>>() }
    val onServiceSelection: LiveData<Event<ServiceSelection>> = _onServiceSelection

    private val _swipeRefreshLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val swipeRefreshLiveData: LiveData<Event<Unit>> = _swipeRefreshLiveData

    private val _appPriorityMessageLiveData by lazy { MutableLiveData<PriorityMessage>() }
    val appPriorityMessageLiveData: LiveData<PriorityMessage>
        get() = _appPriorityMessageLiveData

    private val _cartLiveData by lazy { MutableLiveData<Event<Cart>>() }
    val cartLiveData: LiveData<Event<Cart>> = _cartLiveData

    /**
     * isLoading is set true when a load starts and set false again in onFailure; isPaginationEnd
     * turns true once a page comes back empty.
     */
    var isLoading = false
    var isPaginationEnd = false
    private val collectionHeaderMutex by lazy { Mutex() }
    /**
     * Next page number to request; it starts at 1 and is advanced in updateCollectionList only
     * after a non-empty page.
     */
    var pagination = 1
    /**
     * getCollection reuses this map and overwrites its page entry with pagination before each
     * request; refreshCollection sends a copy instead.
     */
    private val homeApiQueryMap = hashMapOf<String, Any>()

    init {
        homeApiQueryMap["page"] = 1
    }

    private fun updateCollectionList(
        collectionList: List<app.model2.ProductCollection>,
        isSwipeToRefresh: Boolean
    ) {
        // The first load or a swipe refresh replaces the list; any other result is appended.
        // Example: with 10 collections shown, a page of 5 makes the list 15.
        if (_homeCollectionLiveData.value == null || isSwipeToRefresh) {
            if (isSwipeToRefresh) {
                // Resetting to 1 lets the increment below make the next request page 2 when the
                // refreshed page has items.
                pagination = 1
                _swipeRefreshLiveData.value = Event(Unit)
            }
            _homeCollectionLiveData.value = collectionList
        } else {
            val updatedList = _homeCollectionLiveData.value!!.toMutableList()
            updatedList.addAll(collectionList)
            _homeCollectionLiveData.value = updatedList
        }
        // An empty page marks the end and leaves pagination unchanged, so a later getCollection
        // asks for the same page again.
        isPaginationEnd = collectionList.isEmpty()
        if (!isPaginationEnd) pagination++
        trackCollectionProducts(collectionList)
    }

    fun getCollection(isSwipeToRefresh: Boolean) {
        isLoading = true
        // Example: after two non-empty pages pagination is 3, so this request sends page 3.
        homeApiQueryMap["page"] = pagination
        when {
            // While the shared cart holder has no value, the combined use case fetches the cart as
            // well; showProgress is false for swipe refreshes.
            shouldLoadCart() -> getCollectionWithCart(
                showProgress = !isSwipeToRefresh,
                queryMap = homeApiQueryMap,
                isSwipeToRefresh = false,
                apiId = 41
            )
            else -> getHomeCollection(
                showProgress = !isSwipeToRefresh,
                queryMap = homeApiQueryMap,
                isSwipeToRefresh = false,
                apiId = 41
            )
        }
    }

    /**
     * Clears the loading flag and forwards the error as an ErrorState event; updateCart also
     * routes its failures here after tagging them with apiId 48.
     */
    override fun onFailure(apiError: ApiError) {
        isLoading = false
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun refreshCollection() {
        // cancelChildren below stops every coroutine launched in viewModelScope, not only
        // collection loads, so header edits, tracking or a cart update in progress are cancelled
        // too.
        isLoading = true
        // Drop any requests still running before reloading the first page
        viewModelScope.coroutineContext.job.cancelChildren()
        // The copy sends page 1 without overwriting the page stored in homeApiQueryMap;
        // isSwipeToRefresh true makes updateCollectionList replace the list and reset pagination.
        val clonedHomeQueryParams = HashMap(homeApiQueryMap)
        clonedHomeQueryParams["page"] = 1
        when {
            shouldLoadCart() -> getCollectionWithCart(
                showProgress = false,
                queryMap = clonedHomeQueryParams,
                isSwipeToRefresh = true,
                apiId = 47
            )
            else -> getHomeCollection(
                showProgress = false,
                queryMap = clonedHomeQueryParams,
                isSwipeToRefresh = true,
                apiId = 47
            )
        }
    }

    private fun getCollectionWithCart(
        showProgress: Boolean,
        queryMap: HashMap<String, Any>,
        isSwipeToRefresh: Boolean,
        apiId: Int
    ) {
        // On success the cart is posted as a one-shot event before the collection list is updated.
        getResult(
            scope = viewModelScope,
            work = { getCollectionWithCartUseCase.execute(queryMap) },
            callback = { (collectionList, cart) ->
                _cartLiveData.value = Event(cart)
                updateCollectionList(collectionList, isSwipeToRefresh)
            },
            showProgress = showProgress,
            apiId = apiId
        )
    }

    private fun getHomeCollection(
        showProgress: Boolean,
        queryMap: HashMap<String, Any>,
        isSwipeToRefresh: Boolean,
        apiId: Int
    ) {
        getResult(
            scope = viewModelScope,
            work = { getCollectionUseCase.execute(queryMap) },
            callback = { collectionList ->
                updateCollectionList(collectionList, isSwipeToRefresh)
            },
            showProgress = showProgress,
            apiId = apiId
        )
    }

    /**
     * This is true while the shared CartLiveData holds no cart, and only then is the cart fetched
     * together with the collections.
     */
    private fun shouldLoadCart(): Boolean {
        return CartLiveData.get().value == null
    }

    private fun trackCollectionProducts(collectionList: List<ProductCollection>) {
        // No callback is given, so the tracking result is not published anywhere.
        getResult(
            scope = viewModelScope,
            work = {
                trackCollectionProductsUseCase.execute(
                    list = collectionList,
                    listName = "Home Products",
                    listNameId = "home_products"
                )
            }
        )
    }

    fun addCollectionHeader(collectionHeader: HomeBanner) {
        viewModelScope.launch {
            // The mutex makes each read-copy-write of the headers list finish before the next add
            // or remove begins, so a concurrent call cannot overwrite it with a stale copy.
            collectionHeaderMutex.withLock {
                // The new list is built on defaultDispatcher and assigned after withContext
                // returns to the launching context.
                _collectionHeadersLiveData.value = withContext(defaultDispatcher) {
                    val headers = _collectionHeadersLiveData.value
                    if (headers != null) {
                        val newHeaders = headers.toMutableList()
                        // Only AppUpdateBanner changes an existing list: any older one is removed
                        // and the new one is put first, e.g. [A, oldUpdate] becomes [newUpdate,
                        // A]. Other banner types leave the list unchanged unless it is still null,
                        // in which case they become its only entry.
                        when (collectionHeader) {
                            is HomeBanner.AppUpdateBanner -> {
                                newHeaders.removeAll { it is HomeBanner.AppUpdateBanner }
                                newHeaders.add(0, collectionHeader)
                            }
                            else -> Unit
                        }
                        newHeaders
                    } else listOf(collectionHeader)
                }
            }
        }
    }

    fun checkAppPriorityMessage() {
        getResult(scope = viewModelScope, work = {
            appRepository.getPriorityMessage()
        }, callback = {
            _appPriorityMessageLiveData.value = it
        })
    }

    fun isUserAuthenticated() = getLoginStateUseCase.invoke()

    fun removeCollectionHeader(collectionHeader: HomeBanner) {
        viewModelScope.launch {
            collectionHeaderMutex.withLock {
                // Nothing happens while no headers exist; arguments that are not AppUpdateBanner
                // reassign a copy with the same contents.
                if (_collectionHeadersLiveData.value != null) {
                    _collectionHeadersLiveData.value = withContext(defaultDispatcher) {
                        val headers = _collectionHeadersLiveData.value!!.toMutableList()
                        when (collectionHeader) {
                            is HomeBanner.AppUpdateBanner -> {
                                headers.removeAll { it is HomeBanner.AppUpdateBanner }
                            }
                            else -> Unit
                        }
                        headers
                    }
                }
            }
        }
    }

    fun selectService(branchId: Int, serviceType: String) {
        // Runs with progress shown under apiId 2 and emits the chosen service once as an Event.
        getResult(
            scope = viewModelScope,
            work = { selectServiceWithSyncUserUseCase.execute(branchId, serviceType) },
            callback = { _onServiceSelection.value = Event(it) },
            showProgress = true,
            apiId = 2
        )
    }

    /**
     * Progress toggles are published as one-shot ProgressState events tagged with the request's
     * apiId.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Requests page 1 with its own map and discards the result, so pagination, the query map and
     * all LiveData stay unchanged.
     */
    fun syncCollection() {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>().apply {
                this["page"] = 1
            }
            getCollectionUseCase.execute(map)
        }
    }

    /**
     * Sends a cart change for one product; the callback clears the product's loading flag whatever
     * the outcome.
     */
    fun updateCart(
        product: CartProduct,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>,
        cartItemId: Int,
        action: String
    ) {
        get(
            viewModelScope,
            work = {
                updateCartUseCase.execute(
                    varietyId = product.varietyId,
                    action = action,
                    quantity = quantity,
                    selectedSize = selectedSize,
                    cartItemId = cartItemId,
                    pageName = "home",
                    varietyOptions = varietyOptions,
                    itemListId = "home_products",
                    itemListName = "Home Products",
                    clickUrl = product.variety.clickUrl
                )
            },
            callback = { res ->
                product.setLoading(false)
                if (res is Result2.Success) {
                    // A successful result goes to the shared cart holder rather than to this view
                    // model's _cartLiveData.
                    CartLiveData.get().setCart(res.data)
                } else if (res is Result2.Failure) {
                    val error = res.apiError
                    // The error is tagged with 48 so the error state matches this request; Result2
                    // variants other than Success and Failure are ignored.
                    error.apiId = 48
                    onFailure(error)
                }
            },
            apiId = 48
        )
    }
}
