/*
 * Fetches a single order by hashed id and exposes it as LiveData: getOrder passes the repository
 * call to the base class's getResult with setOrder as the callback, and progress and failures
 * become Event-wrapped UiState values.
 */
package com.norberen.store.ui.fragments.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.Order
import app.repository2.OrderRepository
import network.ApiError
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState

class OrderDetailViewModel2(
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    private val _orderLiveData by lazy {
        MutableLiveData<Order>()
    }

    val orderLiveData: LiveData<Order> = _orderLiveData

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        // Posted after the progress reset, so the error is the latest state observers receive.
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun getOrder(orderHashedId: String, flag: Boolean) {
        getResult(
            viewModelScope,
            { orderRepository.getOrder(orderHashedId) },
            callback = {
                setOrder(it)
            }, flag, 31
        )
    }

    fun setOrder(order: Order) {
        // Setting value directly requires the main thread.
        _orderLiveData.value = order
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
