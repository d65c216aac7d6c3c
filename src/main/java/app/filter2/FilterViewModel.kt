/*
 * Holds the filter state behind a product list and loads filtered products. Query parameters and
 * display names, each keyed by query key, live in two in-memory maps, and each change writes the
 * map into the SavedStateHandle as a URI string. The getters rebuild a map from that string when
 * the in-memory one is empty. getFilterValues marks which values of a Filter are already applied
 * and posts them, while getProductsWithFilters sends the query to the use case and publishes the
 * result.
 */
package app.filter2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.ProductListWithFilter
import app.usecase.ProductListWithFiltersUseCase
import app.util2.getOrFallback
import app.util2.getQueryMap
import app.util2.toUri
import com.norberen.store.pojo.models.Filter
import com.norberen.store.pojo.models.FilterValue
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiError

class FilterViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getProductListWithFilterUseCase: ProductListWithFiltersUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) :
    BaseViewModel() {
    /**
     * Set to the matched child when a single-select filter loads; it is not cleared when nothing
     * matches.
     */
    var selectedFilterValue: FilterValue? = null
    private val queryParam = HashMap<String, Any>()
    /**
     * A key being present here is what marks a filter as applied in getFilterValues.
     */
    private val filterNames = HashMap<String, Any>()
    private val _productListWithFilterLiveData by lazy { MutableLiveData<ProductListWithFilter>() }
    private val _filterValues by lazy { MutableLiveData<List<FilterValue>>() }

    /**
     * Clears only two levels: isExpanded on the filter's values and isSelected on their direct
     * children.
     */
    private fun resetSingleFilter(filter: Filter) {
        filter.values.forEach {
            it.isExpanded = false
            it.values.forEach { f ->
                f.isSelected = false
            }
        }
    }

    private fun selectAppliedMultiSelectFilter(filterValues: List<FilterValue>, list: List<String?>?) {
        filterValues.forEach { filterValue ->
            filterValue.isActive = list?.contains(filterValue.value) == true
        }
    }

    /**
     * Every parent holding a matching child gets that child selected and itself expanded, so with
     * several matches selectedFilterValue ends as the last one.
     */
    private fun selectAppliedSingleFilter(filterValues: List<FilterValue>, value: String) {
        filterValues.forEach { filterValue ->
            val activeValue = filterValue.values.firstOrNull { it.value == value }
            if (activeValue != null) {
                activeValue.isSelected = true
                filterValue.isExpanded = true
                selectedFilterValue = activeValue
            }
        }
    }

    fun clearFilterNames() {
        filterNames.clear()
        saveFilterState("filterNameParams", filterNames)
    }

    // Falls back to the names stored in the saved state when none are held in memory
    fun getFilterName(): HashMap<String, Any> {
        val heldNames = filterNames
        // On restore the parsed entries are copied into the held map but the parsed map is
        // returned; later calls return the held map.
        if (heldNames.isEmpty()) {
            val savedNames =
                Uri.parse(savedStateHandle.getOrFallback("filterNameParams", "")).getQueryMap()
            heldNames.putAll(savedNames)
            return savedNames
        }
        return heldNames
    }

    fun getFilterValues(): LiveData<List<FilterValue>> {
        return _filterValues
    }

    fun getProductsWithFilters() {
        val queryParam = getQueryParam()
        // When the held map is non-empty this writes page into it directly; it reaches saved state
        // only with the next save.
        queryParam["page"] = 1
        getResult(
            viewModelScope,
            work = { getProductListWithFilterUseCase.execute(queryParam) },
            callback = { _productListWithFilterLiveData.value = it },
            showProgress = true
        )
    }

    // Falls back to the query stored in the saved state when none is held in memory
    fun getQueryParam(): HashMap<String, Any> {
        val heldQuery = queryParam
        if (heldQuery.isEmpty()) {
            val savedQuery = Uri.parse(savedStateHandle.getOrFallback("QueryParams", "")).getQueryMap()
            heldQuery.putAll(savedQuery)
            return savedQuery
        }
        return heldQuery
    }

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(errorData = apiError))
    }

    fun removeQueryParam(queryKey: String) {
        queryParam.remove(queryKey)
        filterNames.remove(queryKey)
        saveFilterState("QueryParams", queryParam)
        saveFilterState("filterNameParams", filterNames)
    }

    fun setFilterName(queryKey: String, name: String) {
        filterNames[queryKey] = name
        saveFilterState("filterNameParams", filterNames)
    }

    fun setFilterNames(filterNames: HashMap<String, Any>) {
        this.filterNames.clear()
        this.filterNames.putAll(filterNames)
        saveFilterState("filterNameParams", filterNames)
    }

    fun setQueryParam(queryParam: HashMap<String, Any>) {
        // Any old sort is dropped before merging, e.g. held {sort=price, brand=x} plus {color=red}
        // gives {brand=x, color=red}.
        this.queryParam.keys.removeAll { it == "sort" }
        this.queryParam.putAll(queryParam)
        saveFilterState("QueryParams", this.queryParam)
    }

    fun getFilterValues(filter: Filter) {
        viewModelScope.launch {
            // Work runs off the main thread, which is why results go out through postValue.
            withContext(defaultDispatcher) {
                // Only the two known view types post values; any other leaves the LiveData
                // unchanged.
                when (filter.viewType) {
                    "single_select" -> {
                        resetSingleFilter(filter)
                        if (getFilterName().containsKey(filter.queryKey)) {
                            selectAppliedSingleFilter(
                                filter.values,
                                getQueryParam()[filter.queryKey].toString()
                            )
                        }
                        _filterValues.postValue(filter.values)
                    }
                    "multi_select" -> {
                        // The stored value is read as a comma-separated string, e.g. "red,blue"
                        // activates those two values; a non-String value leaves all inactive.
                        if (getFilterName().containsKey(filter.queryKey)) {
                            selectAppliedMultiSelectFilter(
                                filter.values,
                                (getQueryParam()[filter.queryKey] as? String)?.split(",")
                            )
                            // Active values are listed first
                            _filterValues.postValue(filter.values.sortedByDescending { it.isActive })
                        } else {
                            selectAppliedMultiSelectFilter(filter.values, null)
                            _filterValues.postValue(filter.values)
                        }

                    }
                }
            }
        }
    }

    fun setQueryParam(queryKey: String, value: Any) {
        queryParam[queryKey] = value
        saveFilterState("QueryParams", queryParam)
    }

    private fun saveFilterState(key: String, map: HashMap<String, Any>) {
        // getQueryMap parses this string back in the getters.
        savedStateHandle[key] = map.toUri().toString()
    }

    fun getProductListWithFilterLiveData(): LiveData<ProductListWithFilter> {
        return _productListWithFilterLiveData
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
