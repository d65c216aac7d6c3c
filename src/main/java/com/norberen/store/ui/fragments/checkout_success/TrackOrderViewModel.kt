/*
 * Order screens read orderLiveData or orderStatusAnimationUrl, and orderStatusAnimationUrl follows
 * every order value. setOrder, getOrder and the polling loop all write to that same LiveData.
 * Polling is owned by one Job field: initPeriodicOrderStatusUpdate starts or cancels it, and
 * onStop cancels it through the same call.
 */
package com.norberen.store.ui.fragments.checkout_success

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.model2.Order
import app.repository2.OrderRepository
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds one order and keeps it fresh: screens that track an order load it here and may ask for
 * its status to be polled while they are shown. A screen adds it as an observer of its view
 * lifecycle, so the polling stops when the screen stops; the screen starts it again on resume.
 */
open class TrackOrderViewModel(
    private val orderRepository: OrderRepository
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Although lazy, it is created along with the view model, because orderStatusAnimationUrl maps
     * orderLiveData during construction.
     */
    private val _orderLiveData by lazy { MutableLiveData<Order>() }
    val orderLiveData: LiveData<Order> get() = _orderLiveData

    /** The animation for the order's current status. */
    val orderStatusAnimationUrl: LiveData<String> = orderLiveData.map { it.animationUrl }

    /**
     * Gives the latest value without observing, and is null until an order has first been set.
     */
    val order: Order?
        get() = _orderLiveData.value

    /**
     * Null when no loop has been started or after it is stopped; a finished Job is treated like
     * none.
     */
    private var orderStatusUpdateJob: Job? = null

    fun setOrder(order: Order) {
        _orderLiveData.value = order
    }

    /**
     * Loads the order under apiId 31; progress is reported only when asked for.
     */
    fun getOrder(orderHashedId: String, showProgress: Boolean) {
        getResult(viewModelScope, { orderRepository.getOrder(orderHashedId) }, { order ->
            _orderLiveData.value = order
        }, showProgress, 31)
    }

    /**
     * Reloads the order every 30 seconds, without progress, until the view model is cleared. Only
     * one polling loop runs at a time, and false stops it.
     */
    fun initPeriodicOrderStatusUpdate(orderHashedId: String, isEnabled: Boolean) {
        if (!isEnabled) {
            orderStatusUpdateJob?.cancel()
            orderStatusUpdateJob = null
            return
        }
        // A second call while a loop runs returns here, so its orderHashedId is ignored until the
        // loop is stopped.
        if (orderStatusUpdateJob?.isActive == true) return
        orderStatusUpdateJob = viewModelScope.launch {
            while (isActive) {
                // The wait comes first, so the first reload happens 30 seconds after the start,
                // not immediately.
                delay(30_000L)
                getOrder(orderHashedId, false)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // The id is not used when stopping, so an empty one is passed.
        initPeriodicOrderStatusUpdate("", false)
    }
}
