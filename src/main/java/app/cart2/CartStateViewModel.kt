/*
 * Holds the latest Cart in LiveData for observers; setCart assigns the value directly, so it must
 * be called on the main thread.
 */
package app.cart2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model2.Cart
import com.norberen.store.ui.base.BaseViewModel

class CartStateViewModel: BaseViewModel() {

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData<Cart>() }
    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    fun setCart(cart: Cart) {
        _cartLiveData.value = cart
    }

}
