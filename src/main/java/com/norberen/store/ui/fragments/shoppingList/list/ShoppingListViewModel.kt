/*
 * Loads shopping lists, adds a chosen list to the cart and deletes lists, running each request
 * through getResult on viewModelScope and publishing results via LiveData. Each request passes its
 * own apiId (37 load, 38 add, 56 delete), which reaches the progress and error UiState events so
 * the screen can tell requests apart.
 */
package com.norberen.store.ui.fragments.shoppingList.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.CartLiveData
import app.model2.Cart
import app.repository2.ShoppingListService
import app.usecase.AddShoppingListToCartUseCase
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class ShoppingListViewModel(
    private val shoppingListRepository: ShoppingListService,
    private val addShoppingListsToCartUseCase: AddShoppingListToCartUseCase
) : BaseViewModel() {


    private val _shoppingLists: MutableLiveData<List<ShoppingList>> = MutableLiveData()
    val shoppingLists: LiveData<List<ShoppingList>>
        get() = _shoppingLists


    private val _addedToCart: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    private val _cartLiveData: MutableLiveData<Cart> by lazy {
        MutableLiveData<Cart>()
    }

    val addedToCart: MutableLiveData<Event<Unit>>
        get() = _addedToCart

    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    /**
     * Progress for the failing apiId is hidden before the error is emitted, so that request's
     * spinner is cleared first.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun getShoppingLists(showProgress: Boolean) {
        getResult(
            viewModelScope, { shoppingListRepository.loadShoppingLists() },
            { shoppingLists ->
                _shoppingLists.value = shoppingLists
            },
            showProgress = showProgress, apiId = 37
        )
    }


    /**
     * On success, observers of addedToCart get a one-shot Event, and the returned cart is also
     * handed to the object from CartLiveData.get().
     */
    fun addToCart(hashedID: String) {
        getResult(
            viewModelScope,
            { addShoppingListsToCartUseCase.execute(hashedID) },
            { cart ->
                _addedToCart.value = Event(Unit)
                CartLiveData.get().setCart(cart)
            },
            showProgress = true,
            apiId = 38
        )
    }

    /**
     * After a delete succeeds, the lists are reloaded with showProgress false, so only the
     * delete's own progress (apiId 56) is shown.
     */
    fun deleteShoppingList(id: String) {
        getResult(
            viewModelScope, { shoppingListRepository.cancelList(id) },
            { getShoppingLists(false) },
            showProgress = true, apiId = 56
        )
    }

    /**
     * Progress changes go out as Event-wrapped UiState carrying apiId.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
