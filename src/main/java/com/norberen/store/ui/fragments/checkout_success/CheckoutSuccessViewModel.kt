/*
 * Each public method starts one request in viewModelScope and writes its result to its own
 * LiveData for the layout. Progress and failures go through showAPIProgress and onFailure into the
 * inherited _uiState as Events, which the fragment sorts by apiId. The order and the placement
 * come from the inherited order state, and cart changes are written to the app-wide CartLiveData
 * rather than kept here. CachePolicy is app.error.UiState under another name; it is passed to the
 * repositories and is not the UiState posted to the screen.
 */
package com.norberen.store.ui.fragments.checkout_success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.error.UiState as CachePolicy
import app.listeners.CartLiveData
import app.model2.ProductCollection
import app.model2.VarietyOption
import app.repository2.AccountService
import app.repository2.OrderRatingService
import app.repository2.OrderRepository
import app.repository2.SupportService
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.OrderRateExperience
import com.norberen.store.ui.base.UiState
import network.ApiError
import network.Result2

/**
 * The checkout success screen: the placed order (set by checkout), its status animation and
 * similar products, the pay-later hint, the experience question and the need-help entry.
 */
class CheckoutSuccessViewModel(
    private val orderRepository: OrderRepository,
    private val orderRatingService: OrderRatingService,
    private val userRepository: AccountService,
    private val supportRepository: SupportService,
    private val getCartUseCase: GetCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val analytics: AnalyticsTracker
) : TrackOrderViewModel(orderRepository) {


    /**
     * Follows orderLiveData and is null when the order carries no collection.
     */
    val placement: LiveData<ProductCollection?> = orderLiveData.map { it.collection }

    /**
     * These LiveData fields are created on first access through lazy.
     */
    private val _payHintLiveData by lazy { MutableLiveData<String>() }
    val payHintLiveData: LiveData<String> get() = _payHintLiveData

    private val _isAddressSelectionServiceSelected by lazy { MutableLiveData<Boolean>() }
    val isAddressSelectionServiceSelected: LiveData<Boolean> get() = _isAddressSelectionServiceSelected

    private val _showNeedHelpLiveData by lazy { MutableLiveData(false) }
    val showNeedHelpLiveData: LiveData<Boolean> get() = _showNeedHelpLiveData

    private val _orderExperienceLiveData by lazy { MutableLiveData<OrderRateExperience>() }
    val orderExperienceLiveData: LiveData<OrderRateExperience> get() = _orderExperienceLiveData

    private val _experienceSentLiveData by lazy { MutableLiveData<Event<String>>() }
    val experienceSentLiveData: LiveData<Event<String>> get() = _experienceSentLiveData

    fun getPayHintMessage() {
        // A null hint becomes an empty string.
        collect(viewModelScope, { orderRepository.getPayLaterMessage(CachePolicy.AllSupportTypes) }, { payHint ->
            _payHintLiveData.value = payHint.orEmpty()
        })
    }

    fun checkAddressSelectionServiceSelected() {
        viewModelScope.launch {
            _isAddressSelectionServiceSelected.value = userRepository.getAddressSelectionServiceSelected()
        }
    }

    // The need-help entry shows only when at least one support option comes back.
    fun showNeedHelp() {
        // The initial false keeps the entry hidden until the options arrive.
        collect(viewModelScope, { supportRepository.getSupportOptions(CachePolicy.Ready) }, { options ->
            _showNeedHelpLiveData.value = options.isNotEmpty()
        })
    }

    fun getOrderExperience(orderHashedId: String) {
        getResult(viewModelScope, { orderRatingService.getOrderRateExperience(orderHashedId) }, { experience ->
            _orderExperienceLiveData.value = experience
        })
    }

    /**
     * Sends the chosen answer and tracks it with the user's delivery type; the server's message is
     * posted once.
     */
    fun sendOrderExperience(orderHashedId: String, value: String) {
        getResult(viewModelScope, { orderRatingService.sendOrderRateExperience(orderHashedId, value) }, { message ->
            _experienceSentLiveData.value = Event(message.value)
            // Tracking waits for the send to succeed and then for the user lookup; the message is
            // posted before either.
            getResult(viewModelScope, { userRepository.getUserDetails(CachePolicy.Ready) }, { user ->
                analytics.trackOrderExperienceRating(orderHashedId, user.currentDeliveryType, value)
            })
        })
    }

    // Adds a similar product; the product's loading flag is cleared either way.
    fun updateCart(
        product: CartProduct,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        cartItemId: Int,
        action: String
    ) {
        get(viewModelScope, {
            // The fixed page name and list labels mark this update as coming from the checkout
            // success placement.
            updateCartUseCase.execute(
                product.varietyId, quantity, selectedSize, cartItemId, action,
                pageName = "others",
                varietyOptions = varietyOptions,
                itemListId = "checkout_success_placement",
                itemListName = "Checkout Success Placement",
                clickUrl = product.variety.clickUrl,
                productId = product.id
            )
        }, {
            product.setLoading(false)
            // A success replaces the app-wide cart, which the fragment rebinds; a failure goes
            // through onFailure to the screen's uiState.
            when (it) {
                is Result2.Success -> CartLiveData.get().setCart(it.data)
                is Result2.Failure -> onFailure(it.apiError)
            }
        })
    }

    fun syncCart() {
        // The fetched cart replaces the app-wide one, so this screen and the others see the same
        // cart.
        getResult(viewModelScope, { getCartUseCase.execute(CachePolicy.Empty) }, { cart ->
            CartLiveData.get().setCart(cart)
        })
    }

    override fun showAPIProgress(showProgress: Boolean, apiId: Int) {
        // Wrapped in an Event, like every state the fragment reads through observeEvent.
        _uiState.value = Event(UiState.ProgressState(showProgress, apiId))
    }

    override fun onFailure(apiError: ApiError) {
        // Progress is turned off before the error is posted; setValue delivers each value to
        // active observers at once, so the fragment sees both, in order. Example: a failed call
        // with apiId 31 first hides the loader, then shows the error.
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }
}
