package app.listeners

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import app.model2.Cart

/**
 * Shares the cart across multiple views through a single LiveData instance.
 * */
class CartLiveData : LiveData<Cart>() {

    /**
     * postValue hands the value to the main thread later. Several posts made before dispatch
     * deliver only the last cart.
     */
    fun postCart(cart: Cart) {
        postValue(cart)
    }

    /**This is used to set value from background thread*/
    fun postResetCart() {
        postValue(Cart())
    }

    /**
     * Null until a cart is first set, and does not yet reflect a pending post.
     */
    fun getCart(): Cart? = value

    fun setCart(cart: Cart) {
        value = cart
    }

    /**
     * This should be used only from main thread*/
    @MainThread
    fun resetCart() {
        value = Cart()
    }

    companion object {

        private var sInstance: CartLiveData? = null

        /**
         * First creation is not synchronized, so callers must stay on the main thread.
         */
        @MainThread
        fun get(): CartLiveData {
            if (sInstance == null) {
                sInstance = CartLiveData()
            }

            return sInstance!!
        }

    }
}
