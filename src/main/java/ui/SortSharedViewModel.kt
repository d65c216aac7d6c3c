/*
 * Loads the sort options into a LiveData and relays the chosen option as an Event. Both backing
 * LiveData are created lazily on first access, so reading either public property creates it.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState
import app.repository2.ProductService
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.ui.base.BaseViewModel

/**
 * Shared by the sort sheet and the product list through their navigation graph: the sheet loads
 * the sort options and posts the chosen one, the list applies it.
 */
class SortSharedViewModel(
    private val productRepository: ProductService
) : BaseViewModel() {

    private val _sortOptionsLiveData by lazy { MutableLiveData<List<SortOption>>() }
    val sortOptionsLiveData: LiveData<List<SortOption>>
        get() = _sortOptionsLiveData

    /**
     * The selection is wrapped in Event, but the options list is not, so the list is always the
     * plain latest value.
     */
    private val _sortSelectionLiveData by lazy { MutableLiveData<Event<SortOption>>() }

    fun getSortSelectionLiveData(): LiveData<Event<SortOption>> = _sortSelectionLiveData

    // Stored options are used when present; otherwise they are fetched.
    fun getSortOptions() {
        // UiState.Loading is passed to the repository call. On success, the returned options
        // replace the LiveData value.
        getResult(viewModelScope, { productRepository.getSortOptions(UiState.Loading) }, { options ->
            _sortOptionsLiveData.value = options
        })
    }

    /**
     * setValue must run on the main thread. Each call posts a new Event, even when the same option
     * is chosen again.
     */
    fun setSort(sortOption: SortOption) {
        _sortSelectionLiveData.value = Event(sortOption)
    }
}
