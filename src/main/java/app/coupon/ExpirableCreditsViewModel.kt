/*
 * Loads expirable credits page by page and publishes the growing list through the credit LiveData.
 * getExpirableCredits sets isLoading, appends a CreditEmpty marker when a list already exists, and
 * asks the use case for the current page via getResult. Success goes to onCreditList, which merges
 * the page and advances the page counter. Failure goes to onFailure, which clears isLoading and
 * emits an error state. Both the marker append and the merge run under creditsMutex, so they
 * cannot interleave.
 */
package app.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.CreditState
import app.usecase.ExpirableCreditsUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import network.ApiError

class ExpirableCreditsViewModel(
    private val getExpirableCreditsItemModelUseCase: ExpirableCreditsUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    var isLoading = false
        private set

    /**
     * Becomes true once a page returns empty, and goes back to false whenever a page has items.
     */
    var isPaginationEnd = false
        private set

    private val _credits by lazy {
        MutableLiveData<List<CreditState>>()
    }

    val credit: LiveData<List<CreditState>>
        get() = _credits

    private val creditsMutex by lazy { Mutex() }

    /**
     * Page number passed to the use case, starting at 1 and advancing only after a non-empty page.
     */
    private var pagination = 1

    /**
     * The marker is added only when a list has already been published, so the first load gets
     * none.
     */
    private fun addLoadMore() {
        if (_credits.value != null) {
            viewModelScope.launch {
                creditsMutex.withLock {
                    _credits.value = _credits.value!!.toMutableList().apply {
                        add(CreditState.CreditEmpty)
                    }
                }
            }
        }
    }

    fun getExpirableCredits() {
        isLoading = true

        addLoadMore()

        // The last argument is true only on the first load, while _credits is still null.
        getResult(viewModelScope, {
            getExpirableCreditsItemModelUseCase.execute(pagination)
        }, ::onCreditList, _credits.value == null)
    }

    override fun onFailure(apiError: ApiError) {
        isLoading = false
        showAPIProgress(false, apiError.apiId)

        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    private fun onCreditList(credits: List<CreditState>) {
        viewModelScope.launch {
            creditsMutex.withLock {
                // The first page is stored as is. Later pages copy the list on defaultDispatcher,
                // remove every CreditEmpty marker and then append the page, so [a, b, CreditEmpty]
                // plus [c] becomes [a, b, c].
                _credits.value = if (_credits.value == null) {
                    credits
                } else {
                    withContext(defaultDispatcher) {
                        _credits.value!!.toMutableList().apply {
                            removeAll { it is CreditState.CreditEmpty }
                            addAll(credits)
                        }
                    }
                }

                isLoading = false
                // An empty page ends pagination and leaves the page number unchanged.
                isPaginationEnd = if (credits.isNotEmpty()) {
                    pagination++
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
