/*
 * Holds the shopping list screen's state. It loads a list together with the cart, applies quantity
 * changes to the list held in memory, recomputes a rounded total and sends each change to the
 * server. Every successful list response goes through one handler, which updates the shared cart,
 * replaces the list and recomputes the total. Failures and progress are published as UiState
 * events.
 */
package navigation2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.CartLiveData
import app.model2.Cart
import app.request.CartItemRequest as CartItem
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartAndShoppingListUseCase
import app.usecase.UpdateShoppingListQuantityUseCase
import com.norberen.store.pojo.models.ShoppingList
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError
import java.math.BigDecimal
import java.math.RoundingMode

class ShoppingListViewModel(
    private val updateShoppingListProductUseCase: UpdateShoppingListQuantityUseCase,
    private val getShoppingListDetailsWithCartUseCase: GetCartAndShoppingListUseCase,
    private val updateCartUseCase: CartUpdateUseCase
) : BaseViewModel() {

    private val _shoppingList = MutableLiveData<ShoppingList>()
    val shoppingList = _shoppingList as LiveData<ShoppingList>

    private val _addCartLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val addCartLiveData: LiveData<Event<Unit>> = _addCartLiveData

    private val _totalAmount = MutableLiveData<Double>()
    val totalAmount = _totalAmount as LiveData<Double>

    /**
     * Sums price times quantity in BigDecimal, built from each value's string form, then rounds up
     * to two decimals. For example, 1.005 + 2 × 0.5 = 2.005 becomes 2.01. Does nothing when the
     * list or its items are null.
     */
    private fun calculateTotalAmount() {
        _shoppingList.value?.listItems?.let { list ->
            _totalAmount.value = list.fold(BigDecimal.ZERO) { acc, item ->
                acc + BigDecimal(item.price.toString()) * BigDecimal(item.quantity.toString())
            }
                .setScale(2, RoundingMode.UP)
                .toDouble()
        }
    }

    /**
     * Order matters: the list must be replaced before the total is recomputed, since the total
     * reads the list.
     */
    private fun onShoppingListResult(cart: Cart, list: ShoppingList) {
        CartLiveData.get().setCart(cart)
        _shoppingList.value = list
        calculateTotalAmount()
    }

    private fun updateQuantity(shoppingListHashId: String, productId: Int, quantity: Float) {
        // Runs before the request, so the total already reflects an item changed in place by
        // increase or decrease; the server's list later replaces it.
        calculateTotalAmount()
        getResult(viewModelScope, {
            updateShoppingListProductUseCase.execute(
                shoppingListHashId, listOf(
                    CartItem(
                        productId,
                        quantity
                    )
                )
            )
        }, { (cart, list) ->
            onShoppingListResult(cart, list)
        })
    }

    fun decreaseQuantity(shoppingListHashId: String, productId: Int) {
        // An unknown productId changes nothing and sends no request.
        _shoppingList.value?.listItems?.find { it.id == productId }?.apply {
            decrease()
            updateQuantity(shoppingListHashId, productId, quantity)
        }
    }

    fun increaseQuantity(shoppingListHashId: String, productId: Int) {
        _shoppingList.value?.listItems?.find { it.id == productId }?.apply {
            increase()
            updateQuantity(shoppingListHashId, productId, quantity)
        }
    }

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        // Progress is switched off for the failed call's apiId before the error is published.
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun addToCart(
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        cartItemId: Int,
        action: String
    ) {
        getResult(
            viewModelScope, {
                updateCartUseCase.execute(
                    varietyId, quantity, selectedSize, cartItemId, action,
                    pageName = "others",
                    itemListId = "shopping_list_details",
                    itemListName = "shoppingListDetails"
                )
            }, {
                // Only the shared cart is updated and a one-shot event fires; the shopping list is
                // not reloaded.
                CartLiveData.get().setCart(it)
                _addCartLiveData.value = Event(Unit)
            }, true
        )
    }

    fun deleteProduct(shoppingListHashId: String, productId: Int) {
        // Deletion is a server update to quantity zero. The local item is not changed, so the
        // total stays the same until the response arrives.
        updateQuantity(shoppingListHashId, productId, 0F)
    }

    fun getProducts(shoppingListHashId: String) {
        getResult(
            viewModelScope,
            { getShoppingListDetailsWithCartUseCase.execute(shoppingListHashId) },
            { (cart, list) -> onShoppingListResult(cart, list) }
        )
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
