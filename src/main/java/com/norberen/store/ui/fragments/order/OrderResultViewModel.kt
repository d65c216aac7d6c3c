/*
 * Carries one order to observers: setOrder wraps each order in a new Event before posting it to
 * orderLiveData, which exposes it read-only.
 */
package com.norberen.store.ui.fragments.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.Event
import app.model2.Order
import com.norberen.store.ui.base.BaseViewModel

class OrderResultViewModel : BaseViewModel() {

    private val _orderLiveData by lazy {
        MutableLiveData<Event<Order>>()
    }

    val orderLiveData: LiveData<Event<Order>> = _orderLiveData


    fun setOrder(order: Order) {
        _orderLiveData.value = Event(order)
    }
}
