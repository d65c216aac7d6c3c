/*
 * Turns typed text into paged search suggestions and keeps a recent-search list. getSuggestions
 * writes into a state flow that is debounced, de-duplicated and filtered to queries longer than
 * one character, and each query restarts paging at the first page through the suggestion use case.
 * loadSuggestions fetches the next page with the same query map and shows a footer item while it
 * loads. updateSuggestions merges each page under a mutex, either replacing or appending, and
 * advances the page counter. Recent searches load at construction and are replaced by whatever
 * each repository call returns.
 */
package search.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.ErrorHandler
import app.model2.RecentSearch
import app.model2.SearchItem
import app.repository2.ProductService
import app.usecase.SearchSuggestionUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError
import network.getValue
import network.isSuccess

class SearchSuggestionViewModel(
    private val productRepository: ProductService,
    private val getSearchSuggestionModelUseCase: SearchSuggestionUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) :
    BaseViewModel() {

    /**
     * Only this class sets it: true from the start of a request until its callback, the failure
     * handler for page loads, or the stream's catch clears it.
     */
    var isLoading = false
        private set

    var isPaginationEnd = false
        private set

    private var loadSuggestionJob: Job? = null
    private val initialPage = 1
    /**
     * Next page to request; updateSuggestions raises it only when a page returns items, and
     * resetPagination sets it back to initialPage.
     */
    private var currentPagination = 1

    private val searchMutableStateFlow by lazy { MutableStateFlow("") }
    private val searchStateFlow: StateFlow<String> = searchMutableStateFlow

    private val mutableSuggestionLiveData by lazy { MutableLiveData<List<SearchItem>>() }

    /**
     * Both the debounced search and loadSuggestions send this same map, so the "search_key" set by
     * the last search stays for later page loads, and "page" tells updateSuggestions whether to
     * replace or append.
     */
    private val searchQueryMap = hashMapOf(
        "page" to initialPage.toString(),
    )
    private val mutableRecentSearchList by lazy { MutableLiveData<List<RecentSearch>>() }

    val recentSearchListLiveData: LiveData<List<RecentSearch>> = mutableRecentSearchList

    private val suggestionMutex by lazy { Mutex() }

    /**
     * Removes any existing Footer before adding one at the end, so repeated calls leave exactly
     * one; does nothing while the list has never been set.
     */
    private fun addLoadMore() {
        mutableSuggestionLiveData.value?.let { currentList ->
            val list = currentList.toMutableList()
            list.removeAll { it is SearchItem.Footer }
            list.add(SearchItem.Footer)
            mutableSuggestionLiveData.value = list
        }
    }

    private fun resetPagination() {
        isPaginationEnd = false
        currentPagination = initialPage
        searchQueryMap["page"] = initialPage.toString()
    }

    fun clearRecentSearch(recentSearch: RecentSearch) {
        getResult(viewModelScope,
            { productRepository.deleteRecentSearch(recentSearch) },
            { mutableRecentSearchList.value = it })
    }

    fun loadSuggestions() {
        isLoading = true
        addLoadMore()
        // Example: after the first page returns items, currentPagination has gone from 1 to 2, so
        // this call asks for page "2".
        searchQueryMap["page"] = currentPagination.toString()
        val apiId = 83
        // Dispatched rather than run at once, so the job is assigned before its callback checks it.
        loadSuggestionJob = collect(viewModelScope + Dispatchers.Main, {
            getSearchSuggestionModelUseCase.execute(searchQueryMap)
        }, {
            // Results are merged only while this job is active; a new search cancels it at the
            // start of its flatMapLatest step.
            if (loadSuggestionJob?.isActive == true) {
                updateSuggestions(it)
            }
            isLoading = false
        }, false, apiId)
    }

    /**
     * Failures tagged 83, the id loadSuggestions passes, also drop the footer and clear isLoading
     * so another page can be requested.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiId = apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
        if (apiError.apiId == 83) {
            removeLoadMore()
            isLoading = false
        }
    }

    fun clearRecentSearch() {
        getResult(viewModelScope, { productRepository.clearRecentSearchList() },
            { mutableRecentSearchList.value = it })
    }

    private fun initRecentSearchList() {
        getResult(viewModelScope,
            { productRepository.getRecentSearchList() },
            { mutableRecentSearchList.value = it })
    }

    private fun initSearchSuggestion() {
        viewModelScope.launch {
            searchStateFlow
                .debounce(300L)
                .distinctUntilChanged()
                .transform { search ->
                    if (search.length > 1) {
                        emit(search)
                    } else {
                        mutableSuggestionLiveData.postValue(listOf())
                    }
                }
                .flatMapLatest {
                    // Stops any page load still running and resets to the first page before the
                    // new query is requested, so the new query starts a fresh list.
                    loadSuggestionJob?.cancel()
                    isLoading = true
                    resetPagination()
                    searchQueryMap["search_key"] = it
                    getSearchSuggestionModelUseCase.execute(searchQueryMap)
                        .catch { e ->
                            isLoading = false
                            ErrorHandler.printLog(e.message)
                        }
                }
                .collect {
                    if (it.isSuccess) {
                        // Setting "page" back to initialPage makes updateSuggestions replace the
                        // list with this result instead of appending it.
                        resetPagination()
                        updateSuggestions(it.getValue())
                    }
                    isLoading = false
                }
        }
    }

    private fun removeLoadMore() {
        viewModelScope.launch {
            suggestionMutex.withLock { // ensures single update at a time
                mutableSuggestionLiveData.value?.let { currentList ->
                    val list = currentList.toMutableList()
                    list.removeAll { it is SearchItem.Footer }
                    mutableSuggestionLiveData.value = list
                }
            }
        }
    }

    private fun updateSuggestions(list: List<SearchItem>) {
        viewModelScope.launch {
            suggestionMutex.withLock {
                // Example: with no list yet, or with page "1", the new items become the list; with
                // page "2", the footer is removed and the new items are added after the current
                // ones.
                val result = if (mutableSuggestionLiveData.value == null
                    || searchQueryMap["page"] == initialPage.toString()
                ) {
                    list
                } else {
                    withContext(defaultDispatcher) {
                        val currentList =
                            mutableSuggestionLiveData.value!!.toMutableList()
                        currentList.removeAll { it is SearchItem.Footer }
                        currentList.addAll(list)
                        currentList
                    }
                }
                mutableSuggestionLiveData.value = result
                // An empty page marks the end of pagination and leaves the counter unchanged, so a
                // later loadSuggestions asks for that same page again.
                if (list.isNotEmpty()) {
                    currentPagination++
                }
                isPaginationEnd = list.isEmpty()
            }
        }
    }

    init {
        initRecentSearchList()
        initSearchSuggestion()
    }

    fun addQueryToRecentSearch(title: String, action: String) {
        getResult(viewModelScope, {
            productRepository.addToRecentSearchList(
                title,
                action
            )
        }, { mutableRecentSearchList.value = it })
    }

    /**
     * Empty until the recent searches have loaded.
     */
    fun getRecentSearchList() = mutableRecentSearchList.value ?: listOf()

    fun getSuggestionLiveData(): LiveData<List<SearchItem>> = mutableSuggestionLiveData

    fun getSuggestions(keyword: String) {
        // A keyword equal to the current value is not emitted again by the state flow.
        searchMutableStateFlow.value = keyword
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
