/*
 * Keeps a paged list of vouchers from either the in-store or the online use case and exposes it as
 * LiveData. Each fetch adds an EmptyVoucherItem placeholder and asks BaseViewModel.getResult for
 * the current page. setVouchers then replaces or extends the list, while onFailure strips the
 * placeholder. All list edits run in coroutines that hold one Mutex, so these edits run one at a
 * time.
 */
package app.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.VoucherListItem
import app.usecase.GetInStoreVouchersUseCase
import app.usecase.VoucherListUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.ApiError

class VoucherViewModel(
    private val getInStoreVouchersUseCase: GetInStoreVouchersUseCase,
    private val getOnlineVouchersUseCase: VoucherListUseCase
) : BaseViewModel() {

    //Coroutine's Mutex works similar to synchronize locks in java.
    private val vouchersMutex = Mutex()
    /**
     * Page number sent to both use cases; it starts at 1 and rises by one only after a non-empty
     * result.
     */
    var pagination = 1
    var isLoading = false
    /**
     * Becomes true when a fetch returns no items and goes back to false after any non-empty fetch.
     */
    var isPaginationEnd = false
        private set

    private val _vouchers: MutableLiveData<List<VoucherListItem>> by lazy {
        MutableLiveData<List<VoucherListItem>>()
    }

    val vouchers: LiveData<List<VoucherListItem>>
        get() = _vouchers

    /**
     * Does nothing before the first result has set the list, so the first load gets no
     * placeholder.
     */
    private fun addLoadMore() {
        if (_vouchers.value != null) {
            viewModelScope.launch {
                vouchersMutex.withLock {
                    _vouchers.value = _vouchers.value!!.toMutableList().apply {
                        add(VoucherListItem.EmptyVoucherItem)
                    }
                }
            }
        }
    }

    fun getInStoreVouchers(isLoadMore: Boolean) {
        isLoading = true
        addLoadMore()
        getResult(viewModelScope, { getInStoreVouchersUseCase.execute(pagination) }, {
            setVouchers(it, isLoadMore)
        }, !isLoadMore)
    }

    fun getOnlineVouchers(isLoadMore: Boolean) {
        isLoading = true
        addLoadMore()
        getResult(viewModelScope, { getOnlineVouchersUseCase.execute(pagination) }, {
            setVouchers(it, isLoadMore)
        }, !isLoadMore)
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    override fun onFailure(apiError: ApiError) {
        viewModelScope.launch {
            vouchersMutex.withLock {
                _vouchers.value?.let { list ->
                    _vouchers.value = list.filterNot { it is VoucherListItem.EmptyVoucherItem }
                }
                isLoading = false
            }
        }
        // Errors with apiId 0 get no progress change and no error state.
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    /**
     * Items from either source go into the same list.
     */
    private fun setVouchers(items: List<VoucherListItem>, isLoadMore: Boolean) {
        viewModelScope.launch {
            vouchersMutex.withLock {
                if (_vouchers.value != null) {
                    val voucherList = _vouchers.value?.toMutableList()!!
                    // A non-load-more fetch drops the old list, so a refresh returning 3 items
                    // leaves exactly 3.
                    if (!isLoadMore) {
                        voucherList.clear()
                    }
                    // Removes every placeholder, including ones left by earlier overlapping calls.
                    voucherList.removeAll { it is VoucherListItem.EmptyVoucherItem }
                    voucherList.addAll(items)
                    _vouchers.value = voucherList
                } else {
                    _vouchers.value = items
                }

                isLoading = false
                // For example, page 2 returning 10 items makes pagination 3, and an empty page 3
                // leaves it at 3 with isPaginationEnd true.
                if (items.isNotEmpty()) {
                    pagination += 1
                    isPaginationEnd = false
                } else {
                    isPaginationEnd = true
                }
            }
        }
    }

}
