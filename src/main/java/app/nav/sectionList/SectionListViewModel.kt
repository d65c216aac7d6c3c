/*
 * Loads product collections page by page for a section list and appends each page to observable
 * live data, advancing a page counter until an empty page marks the end. getSections writes the
 * current page into the shared query map and fetches through the collections use case. It hands
 * the list to updateCollectionList, which appends it, moves the counter and starts product
 * tracking. addCart sends cart changes, stores a successful cart in CartLiveData and sends
 * failures through onFailure, which, like showAPIProgress, clears isLoading and posts a UI state
 * event.
 */
package app.nav.sectionList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.CartLiveData
import app.model2.ProductCollection
import app.model2.VarietyOption
import app.usecase.CartUpdateUseCase
import app.usecase.CollectionsFetchUseCase
import app.usecase.ProductListTracker
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError
import network.Result2

class SectionListViewModel constructor(
    private val getCollectionUseCase: CollectionsFetchUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val trackCollectionProductsUseCase: ProductListTracker
) : BaseViewModel() {

    var isPaginationEnd = false
    var isLoading = false
    var pagination = 1
    /**
     * Built once with page 1; getSections overwrites the "page" entry before every request.
     */
    val queryParam: HashMap<String, Any> = hashMapOf("page" to pagination)
    var isLoadMore = false

    /**
     * Live data to observe
     */
    private val _sectionListLiveData by lazy { MutableLiveData<List<ProductCollection>>() }
    val sectionListLiveData: LiveData<List<ProductCollection>> = _sectionListLiveData

    /**
     * Merges rather than replaces, so keys missing from the argument keep their earlier values,
     * and any "page" given here is overwritten by the next getSections call.
     */
    fun setQueryParam(queryParam: HashMap<String, Any>) {
        this.queryParam.putAll(queryParam)
    }

    private fun updateCollectionList(collectionList: List<ProductCollection>) {
        // The first page is stored as is; later pages are copied and appended, so observers always
        // get a new list instance.
        if (_sectionListLiveData.value == null) {
            _sectionListLiveData.value = collectionList
        } else {
            val newList = _sectionListLiveData.value!!.toMutableList()
            newList.addAll(collectionList)
            _sectionListLiveData.value = newList
        }
        // Example: pagination 1 and a non-empty page make the next request ask for page 2; an
        // empty page sets isPaginationEnd and leaves pagination unchanged.
        if (collectionList.isNotEmpty()) {
            pagination += 1
        } else {
            isPaginationEnd = true
        }
        trackCollectionProducts(collectionList)
    }

    fun getSections(showDialog: Boolean) {
        isLoading = true
        queryParam["page"] = pagination
        getResult(viewModelScope, {
            getCollectionUseCase.execute(queryParam)
        }, {
            updateCollectionList(it)
        }, !showDialog, 42)
    }

    override fun onFailure(apiError: ApiError) {
        isLoading = false
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * isLoading is cleared whether the progress is shown or hidden.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        isLoading = false
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    private fun trackCollectionProducts(collections: List<ProductCollection>) {
        getResult(viewModelScope, { trackCollectionProductsUseCase.execute(collections, "Section Products", "section_products") })
    }

    fun addCart(product: CartProduct, quantity: Float, selectedSize: Float, varietyOptions: List<VarietyOption>?,
                cartItemId: Int, action: String) {

        get(viewModelScope, {
            updateCartUseCase.execute(
                    product.varietyId, quantity, selectedSize, cartItemId, action,
                    pageName = "others",
                    varietyOptions = varietyOptions,
                    itemListId = "section_products",
                    itemListName = "Section Products", clickUrl = product.variety.clickUrl)
        }, {
            // The product's loading flag is cleared before the result is checked, so it is reset
            // on both success and failure.
            product.setLoading(false)
            when (it) {
                is Result2.Success -> {
                    CartLiveData.get().setCart(it.data)
                }
                is Result2.Failure -> {
                    // The id 48 matches the apiId passed to get, so error and progress events for
                    // this call carry the same id.
                    it.apiError.apiId = 48
                    onFailure(it.apiError)
                }
            }
        }, apiId = 48)
    }
}
