/*
 * Builds a paged list of order feed rows. getOrders requests the page held in pagination from the
 * use case, and updateOrderList appends the result under a mutex and advances the page. getOrder
 * refetches one order, and refreshListWithOrder swaps it into its row in place. orderListLiveData
 * emits a fresh copy of the mutable backing list each time it changes.
 */
package com.norberen.store.ui.fragments.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.FeedRow
import app.model2.Order
import app.repository2.OrderRepository
import app.usecase.GetOrderListUseCase
import network.ApiError
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OrderListViewModel(
    private val getOrderListItemModelUseCase: GetOrderListUseCase,
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    var isLoading = false
    var isPaginationEnd = false
    var selectedOrderHashedId: String? = null

    /**
     * Next page to request; it moves forward only after a non-empty page arrives.
     */
    var pagination = 1

    private val perPageCount = 10

    /**
     * Guards the backing list against an append and a replacement running interleaved.
     */
    private val orderListMutex = Mutex()

    private val _orderListLiveData by lazy {
        MutableLiveData<MutableList<FeedRow>>()
    }
    val orderListLiveData: LiveData<List<FeedRow>> =
        _orderListLiveData.map { it.toList() }

    private val _addOrderToCartLiveData by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val addOrderToCartLiveData: LiveData<Event<Unit>> = _addOrderToCartLiveData

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    private fun updateOrderList(list: List<FeedRow>) {
        viewModelScope.launch {
            orderListMutex.withLock {
                // A missing or empty list is replaced by a mutable copy of the page.
                if (_orderListLiveData.value.isNullOrEmpty()) {
                    _orderListLiveData.value = list.toMutableList()
                } else {
                    // Reassigning the same list notifies observers, so the map emits a new copy.
                    _orderListLiveData.value = _orderListLiveData.value!!.also { it.addAll(list) }
                }
                // Example: pagination 3 with ten rows becomes 4; an empty page keeps it at 3 and
                // sets isPaginationEnd.
                pagination += (if (list.isEmpty()) {
                    isPaginationEnd = true
                    0
                } else {
                    isPaginationEnd = false
                    1
                })
            }
        }
    }

    fun getOrder(orderHashedId: String) {
        getResult(viewModelScope,
            { orderRepository.getOrder(orderHashedId) },
            callback = {
                refreshListWithOrder(it)
            })
    }

    fun getOrders(flag: Boolean) {
        getResult(viewModelScope, {
            getOrderListItemModelUseCase.execute(pagination, perPageCount)
        }, {
            updateOrderList(it)
        }, flag, 28)

    }

    fun refreshListWithOrder(order: Order) {
        viewModelScope.launch {
            // Nothing to refresh before the first page loads.
            val list = _orderListLiveData.value ?: return@launch
            orderListMutex.withLock {
                val index =
                    list.indexOfFirst { it is FeedRow.Item && it.item.hashedId == order.hashedId }
                if (index != -1) {
                    _orderListLiveData.value?.removeAt(index)
                    _orderListLiveData.value?.add(index, FeedRow.Item(order))
                    _orderListLiveData.value =
                        _orderListLiveData.value //notifies observer after add and removing item
                }
            }

        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
