/*
 * Loads branches for a service type, keeps the full list in allBranches under branchesMutex, and
 * publishes a keyword-filtered copy through branches. The search keyword lives in SavedStateHandle
 * under "search_keyword": searchBranch writes it, and a debounced flow started in init re-filters
 * whenever it changes. A fresh load also re-filters with the current keyword, so a reload keeps
 * the active search. Choosing a branch runs the select-service use case, posts the result as an
 * Event and then stores the branch's coordinates as the pickup location.
 */
package app.branch.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.Branch
import app.model2.GeoLocation
import app.model2.ServiceSelection
import app.repository2.AccountService
import app.repository2.BranchRepository
import app.usecase.SelectServiceUseCase
import app.util2.getOrFallback
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.ApiError

class BranchSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val branchRepository: BranchRepository,
    private val selectServiceWithSyncUserUseCase: SelectServiceUseCase,
    private val userRepository: AccountService,
    private val defaultDispatcher: CoroutineDispatcher

) : BaseViewModel() {

    private val _onServiceSelection by lazy {
        MutableLiveData<Event<ServiceSelection>>()
    }

    val onServiceSelection: LiveData<Event<ServiceSelection>>
        get() = _onServiceSelection

    /**
     * Guards allBranches between the load callback and the keyword flow. Mutex is not reentrant,
     * so code holding it must not call filterBranch.
     */
    private val branchesMutex by lazy {
        Mutex()
    }

    /**
     * Holds the unfiltered result of the last load. It is only replaced as a whole, in onBranches.
     */
    private val allBranches = mutableListOf<Branch>()

    private val _branches = MutableLiveData<List<Branch>>()

    val branches: LiveData<List<Branch>>
        get() = _branches

    /**
     * The loaded list goes to onBranches, which filters it before anything is published.
     */
    fun getBranches(serviceType: String) {
        getResult(viewModelScope,
            work = {
                branchRepository.getBranches(serviceType)
            },
            callback = {
                onBranches(it)
            },
            showProgress = true,
            apiId = 18
        )
    }

    /**
     * Posts the selection before saving the pickup location, so the UI is not held back by that
     * second write.
     */
    fun selectService(branch: Branch, serviceType: String) {

        getResult(viewModelScope,
            work = {
                selectServiceWithSyncUserUseCase.execute(branch.id, serviceType)
            },
            callback = {
                _onServiceSelection.value = Event(it)
                setBranchLocation(branch)
            },
            showProgress = true,
            apiId = 2
        )
    }

    /**
     * Same as the overload above, except that addressId is also passed to the use case.
     */
    fun selectService(addressId: Int, branch: Branch, serviceType: String) {
        getResult(viewModelScope,
            work = {
                selectServiceWithSyncUserUseCase.execute(addressId, branch.id, serviceType)
            },
            callback = { serviceSelectionInfo ->
                _onServiceSelection.value = Event(serviceSelectionInfo)
                setBranchLocation(branch)
            },
            showProgress = true,
            apiId = 2
        )
    }

    /**
     * Launched on its own and never awaited, so its result or failure does not reach
     * onServiceSelection.
     */
    private fun setBranchLocation(branch: Branch) {
        viewModelScope.launch {
            userRepository.setBranchPickUpLocation(GeoLocation(branch.latitude, branch.longitude))
        }
    }

    /**
     * Matches by case-insensitive substring, so keyword "nor" keeps "North Gate". An empty keyword
     * returns the whole list.
     */
    private suspend fun filterBranch(keyword: String): List<Branch> {

        branchesMutex.withLock {
            return if (keyword.isNotEmpty()) {
                allBranches.filter {
                    it.name.contains(
                        keyword,
                        true
                    )
                }
            } else allBranches
        }
    }

    private fun onBranches(branches: List<Branch>) {

        viewModelScope.launch {
            // Clears and refills under the lock, so the keyword filter never sees a half-replaced
            // list. The lock is released before filterBranch runs, because that method takes the
            // same lock.
            branchesMutex.withLock {
                allBranches.clear()
                allBranches.addAll(branches)
            }

            val list = withContext(defaultDispatcher) {
                filterBranch(searchKeyword)
            }
            _branches.value = list
        }
    }

    val searchKeyword
        get() = savedStateHandle.getOrFallback("search_keyword", "")


    private fun setSearchKeyword(keyword: String) {
        savedStateHandle["search_keyword"] = keyword
    }

    override fun showAPIProgress(showLoader: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(showLoader, apiId))
    }

    /**
     * Hides the loader for the failed request before showing the error state.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    private fun initSearchKeywordFlow() {

        viewModelScope.launch {
            // A 300 ms debounce turns quick typing into a single filter pass. The non-empty check
            // stops the initial keyword from publishing an empty list before the load, which
            // onBranches handles instead. transformLatest cancels a filter pass that a newer
            // keyword makes stale.
            searchKeywordFlow.debounce(300L)
                // Ignore keywords until the branches have been loaded
                .filter {
                    branchesMutex.withLock {
                        allBranches.isNotEmpty()
                    }
                }
                .distinctUntilChanged()
                .transformLatest { keyword ->
                    emitAll(flowOf(filterBranch(keyword)))
                }
                .flowOn(defaultDispatcher)
                .collectLatest {
                    _branches.value = it
                }

        }

    }

    /**
     * Only writes saved state; the flow in initSearchKeywordFlow reacts to the change.
     */
    fun searchBranch(keyword: String) {
        setSearchKeyword(keyword)
    }

    init {
        initSearchKeywordFlow()
    }

    private val searchKeywordFlow: StateFlow<String>
        get() = savedStateHandle.getStateFlow("search_keyword", "")
}
