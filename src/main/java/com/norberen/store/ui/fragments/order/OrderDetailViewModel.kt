/*
 * View model for an order detail screen, built on TrackOrderViewModel's order state and request
 * helpers. Each public action launches work in viewModelScope through getResult or collect. Their
 * callbacks push results into LiveData fields or into the shared CartLiveData singleton. The
 * loaded order and the user's click & collect data together decide clickCollectMetaData.
 */
package com.norberen.store.ui.fragments.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState as RequestState
import app.listeners.CartLiveData
import app.repository2.AccountService
import app.repository2.CheckoutRepository
import app.repository2.OrderRepository
import app.repository2.SupportService
import app.usecase.GetCartUseCase
import app.usecase.UpdateCartFromListUseCase
import com.norberen.store.pojo.models.ClickCollectMetaData
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.fragments.checkout_success.TrackOrderViewModel
import network.ApiError

class OrderDetailViewModel(
    private val orderRepository: OrderRepository,
    private val addOrderToCartUseCase: UpdateCartFromListUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val clickCollectRepository: CheckoutRepository,
    private val supportRepository: SupportService,
    private val userRepository: AccountService
) : TrackOrderViewModel(orderRepository) {

    // The order's own click & collect data wins over the one loaded with the user
    var clickCollectMetaData: ClickCollectMetaData? = null
        get() = (orderLiveData.value)?.delivery?.clickCollectMetaData ?: field
        /**
         * Only getUser writes the backing field, so the value read stays null until an order with
         * delivery metadata is loaded or that user request succeeds.
         */
        private set

    private val _payHintLiveData by lazy { MutableLiveData<String>() }
    private val _addOrderToCartLiveData by lazy { MutableLiveData<Event<Unit>>() }

    val addOrderToCartLiveData: LiveData<Event<Unit>> = _addOrderToCartLiveData

    private val _addOrderItemToCartLiveData by lazy { MutableLiveData<Event<Unit>>() }

    val addOrderItemToCart: LiveData<Event<Unit>> = _addOrderItemToCartLiveData

    private val _submitServiceTypeLiveData by lazy { MutableLiveData<Event<String>>() }
    val submitServiceTypeLiveData: LiveData<Event<String>> = _submitServiceTypeLiveData

    /**
     * Starts as false, so the help option is hidden until showNeedHelp reports support options.
     */
    private val _showNeedHelpLiveData by lazy { MutableLiveData(false) }
    val showNeedHelpLiveData: LiveData<Boolean> =
        _showNeedHelpLiveData.distinctUntilChanged()

    /**
     * Does nothing when no order is loaded yet. apiId 30 lets the progress and error states be
     * matched to this request.
     */
    fun addOrderToCart() {
        orderLiveData.value?.let { order ->
            getResult(viewModelScope, work = {
                addOrderToCartUseCase.execute(
                    order.orderedVarieties,
                    "increment",
                    "others"
                )

            }, callback = { cart -> CartLiveData.get().setCart(cart)

                _addOrderToCartLiveData.value = Event(Unit)
            }, showProgress = true, apiId = 30)
        }
    }

    /**
     * Failures whose apiId is 0 are dropped here, with no progress reset and no error event. For
     * any other id, the progress for that id is hidden before the error is published.
     */
    override fun onFailure(apiError: ApiError) {
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)

            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    fun getPayHintMessage() {
        collect(scope = viewModelScope, work = {
            orderRepository.getPayLaterMessage(
                RequestState.AllSupportTypes
            )
        }, callback = { payHint -> _payHintLiveData.value = payHint })
    }

    val payHintLiveData: LiveData<String>
        get() = _payHintLiveData

    fun getUser() {
        getResult(viewModelScope, work = {
            userRepository.getUserDetails(RequestState.Failed)
        }, callback = { user -> clickCollectMetaData = user.clickCollectMetaData }
        )
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * The help option becomes visible only if the support options list is non-empty. The
     * distinctUntilChanged view stops repeat results with the same visibility from re-notifying
     * observers.
     */
    fun showNeedHelp() {
        collect(
            scope = viewModelScope, work = {
                supportRepository.getSupportOptions(
                    RequestState.Ready
                )
            }, callback = { cs -> _showNeedHelpLiveData.value = cs.isNotEmpty() }
        )
    }

    /**
     * Only the order id and service type are sent, and the seven remaining pickup fields are null.
     * The message is emitted before any returned order replaces the current one, and that new
     * order then feeds clickCollectMetaData.
     */
    fun submitServiceType(orderHashedId: String, serviceType: String) {
        getResult(viewModelScope, work = {
            clickCollectRepository.submitPickupDetail(
                orderHashedId, serviceType, null, null, null, null, null, null, null
            )
        }, callback = { pickupDetail ->
            _submitServiceTypeLiveData.value = Event(pickupDetail.message)

            if (pickupDetail.order != null) {
                setOrder(pickupDetail.order)
            }
        }, showProgress = true, apiId = 54
        )
    }

    /**
     * Refreshes the shared cart without a progress indicator or apiId, and the cart is stored in
     * the CartLiveData singleton.
     */
    fun syncCart() {
        getResult(viewModelScope, work = { getCartUseCase.execute(RequestState.Empty) }, callback = { cart ->
                CartLiveData.get().setCart(cart)
          })
    }
}
