/*
 * Loads the cart and removes out-of-stock items by handing use-case calls to the inherited
 * getResult on viewModelScope. A loaded cart is published both to cartLiveData and to the shared
 * CartLiveData holder. A deletion updates only the shared holder and then fires a one-shot Event.
 * Progress and error states reach the screen through the inherited _uiState as Events.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.listeners.CartLiveData
import app.model2.Cart
import app.error.UiState as CartSource
import app.usecase.CartItemDeleteUseCase
import app.usecase.GetCartUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class CartViewModel(private val getCartUseCase: GetCartUseCase, private val deleteCartItemUseCase: CartItemDeleteUseCase, private val analytics: AnalyticsTracker) : BaseViewModel() {

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData<Cart>() }
    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    val onUnAvailableItemsDeleted: LiveData<Event<Unit>>
        get() = _onUnAvailableItemsDeleted
    private val _onUnAvailableItemsDeleted: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    fun getCart() {
        // The flag passed here is true only until the first cart has been stored, so later reloads
        // pass false.
        getResult(viewModelScope, { getCartUseCase.execute(CartSource.Empty, false) }, {
            _cartLiveData.value = it
            CartLiveData.get().setCart(it)
        }, cartLiveData.value == null, 7)
    }

    /**
     * Failures with apiId 0 are dropped entirely: neither is progress hidden nor an error state
     * posted.
     */
    override fun onFailure(apiError: ApiError) {
        if(apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    fun deleteUnAvailableCartItems(cartItemIds: List<Int>) {
        // Only the shared holder gets the returned cart; observers of cartLiveData keep the old
        // one until getCart runs again.
        getResult(viewModelScope, { deleteCartItemUseCase.execute(cartItemIds, "Cart Out Of Stock Items", "cart_out_of_stock_items") }, {
            CartLiveData.get().setCart(it)
            _onUnAvailableItemsDeleted.value = Event(Unit)
        }, true, 64)
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun trackSheetAction(action: String) = analytics.trackOutOfStockItemsSheetAction(action)
}
