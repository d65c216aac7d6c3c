/*
 * Holds the latest Cart set through setCart and republishes it to observers wrapped in an Event.
 */
package app.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.Event
import app.model2.Cart
import com.norberen.store.ui.base.BaseViewModel

class CartViewModel : BaseViewModel() {

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData() }
    val cartLiveData: LiveData<Event<Cart>>
        get() = _cartLiveData.map {
            Event(it)
        }

    fun setCart(cart: Cart) {
        _cartLiveData.value = cart
    }
}
