/*
 * Keeps the filter screen's query parameters and selected filter names in memory, and mirrors both
 * into SavedStateHandle as URI strings so they can be rebuilt when the maps are empty. getFilters
 * loads filters from ProductService, and updateFilters stamps each one with its selected value
 * before publishing to filtersLiveData. Updates and resets are serialized by one Mutex and publish
 * on the main thread.
 */
package app.filter2

import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.repository2.ProductService
import app.util2.getOrFallback
import app.util2.getQueryMap
import app.util2.toUri
import com.norberen.store.pojo.models.Filter
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError

class FilterViewModel2 constructor(
    private val savedStateHandle: SavedStateHandle,
    private val productRepository: ProductService,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * An empty map means nothing is loaded yet, so getQueryParam refills it from saved state.
     */
    private val queryParam = hashMapOf<String, Any>()
    private val filterNames = hashMapOf<String, Any>()
    private val _filtersLiveData by lazy { MutableLiveData<List<Filter>>() }
    val filtersLiveData: LiveData<List<Filter>> get() =  _filtersLiveData
    private val filterListMutex by lazy { Mutex() }

    fun clearAll() {
        queryParam.clear()
        filterNames.clear()
        // Saving the empty maps keeps the getters from restoring the old values.
        saveFilterState("QueryParams", queryParam)
        saveFilterState("filterNameParams", filterNames)
        filtersLiveData.value?.apply {
            resetFilters(this)
        }
    }

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun getFilterNames(): HashMap<String, Any> {

        var map =  filterNames

        // An empty map is refilled from the string saved under filterNameParams.
        if (filterNames.isEmpty()) {
            val param = savedStateHandle.getOrFallback("filterNameParams", "")
            val uri = param.toUri()
            map = uri.getQueryMap()
            filterNames.putAll(map)
        }

        // Returns the live map when it already had entries. Otherwise it returns the parsed map,
        // whose entries were also copied into filterNames.
        return map
    }

    fun getFilters() {
        val queryParams = getQueryParam()
        queryParams.remove("page")
        // The Boolean argument is true only before the first list reaches filtersLiveData.
        getResult(
            viewModelScope,
            { productRepository.getFilters(queryParams) }, {
            updateFilters(it)
        }, filtersLiveData.value == null, 81)
    }

    fun getQueryParam(): HashMap<String, Any> {
        var map =  queryParam
        if (queryParam.isEmpty()) {
            val param = savedStateHandle.getOrFallback("QueryParams", "")
            val uri = param.toUri()
          map = uri.getQueryMap()
            queryParam.putAll(map)
        }

        return map
    }

    fun setFilterNames(filterNames: HashMap<String, Any>) {
        this.filterNames.clear()
        this.filterNames.putAll(filterNames)
        saveFilterState("filterNameParams", filterNames)
    }

    fun setFilters(filters:List<Filter>) {
       updateFilters(filters)
    }

    fun setQueryParam(queryParam: HashMap<String, Any>) {
        this.queryParam.clear()
        this.queryParam.putAll(queryParam)
        saveFilterState("QueryParams", queryParam)
    }

    private fun saveFilterState(key: String, value: HashMap<String, Any>) {
        // Values are stored as a URI string and read back with getQueryMap, so these keys must
        // match the ones the getters read.
        savedStateHandle.set(key, value.toUri().toString())
    }

    private fun resetFilters(list : List<Filter>) {
        viewModelScope.launch {
            filterListMutex.withLock {
                // Builds copies off the main thread, so observers receive new Filter objects.
                val newList = withContext(defaultDispatcher) {
                    list.map { item ->
                            item.copy()

                    }
                }
                _filtersLiveData.value = newList
            }
        }

    }

    private fun updateFilters(list:List<Filter>) {
        viewModelScope.launch {
            // Holding the lock across the transform and the publish stops a reset and an update
            // from interleaving.
            filterListMutex.withLock {
                // Perform any transformations on a background thread
                withContext(defaultDispatcher) {
                    list.forEach{item ->
                        val filterMap = getFilterNames()
                        // For example, with names {color=red} a queryKey of color gives "red", and
                        // a queryKey missing from the map gives an empty value. Items are changed
                        // in place.
                        item.selectedValue = "${filterMap.get(item.queryKey) ?: ""}"
                    }
                }

                // Update the LiveData on the main thread
                _filtersLiveData.value = list
            }
        }
    }


}
