/*
 * Scanned barcodes are turned into cart updates. A product lookup runs first, and it also fetches
 * the cart when CartLiveData holds no usable cart. The update use case is then called with the
 * given action, and every successful result replaces the cart held in CartLiveData. Failures are
 * re-tagged with an API id and passed to onFailure, which posts a hidden-progress state and then
 * an error state to _uiState. Per-item progress is reported as one-shot Event pairs of cart item
 * id and false when a request ends.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.CartLiveData
import app.model2.Cart
import app.repository2.CartRepository
import app.repository2.ProductService
import app.usecase.CartUpdateUseCase
import app.usecase.GetProductWithCartUseCase
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError
import network.Result2

class CartViewModel(
    private val productRepository: ProductService,
    private val getProductWithCartUseCase: GetProductWithCartUseCase,
    private val cartRepository: CartRepository,
    private val updateCartUseCase: CartUpdateUseCase
) : BaseViewModel() {


    /**
     * Progress events of cart item updates, as (cart item id, in progress)
     * */
    private val _cartProgressStatus : MutableLiveData<Event<Pair<Int,Boolean>>> by lazy {
        MutableLiveData()
    }

    // Exposed LiveData for `_cartProgressStatus`
    val cartProgressStatus: LiveData<Event<Pair<Int, Boolean>>> = _cartProgressStatus



    /**
     * Sends one update for the scanned variety. An existing non-weighed item sends its quantity
     * plus one, so 3 becomes 4. A weighed variety, or one not yet in the cart, sends 1.0. The
     * barcode is forwarded only for weighed varieties.
     */
    private fun addProductToCart(cart: Cart, cartProduct: CartProduct, barcode: String, action:String) {
        val varietyId = cartProduct.variety.id

        cart.getCartItem(cartProduct.variety.id)?.let { cartItem ->

            val quantity = if (cartItem.product.variety.wighted) {
                1.0f
            } else {
                cartItem.quantity + 1
            }

            get(viewModelScope, {

                updateCartUseCase.execute(
                    varietyId = varietyId,
                    quantity = quantity,
                    selectedSize = 0f,
                    action = action,
                    pageName = "others",
                    barcode = if (cartProduct.variety.wighted) barcode else null,
                    itemListId = "scan_and_go",
                    itemListName = "FendeMex"
                )
            }, {
                when (it) {
                    is Result2.Success -> {
                        CartLiveData.get().setCart(it.data)
                    }

                    is Result2.Failure -> {
                        // On failure this branch posts a progress-off event for the existing item;
                        // the success branch posts none.
                        _cartProgressStatus.value = Event(Pair(cartItem.id, false))
                        // The error is re-tagged with 48, the same id given to get, so onFailure
                        // turns off that progress id.
                        it.apiError.apiId = 48
                        onFailure(it.apiError)
                    }
                }
            }, false, 48)
        } ?: run {
            // handle CartItem null case
            val quantity = 1.0f

            get(viewModelScope, {
                updateCartUseCase.execute(
                    varietyId = varietyId,
                    quantity = quantity,
                    selectedSize = 0f,
                    action = action,
                    pageName = "others",
                    barcode = if (cartProduct.variety.wighted) barcode else null,
                    itemListId = "scan_and_go",
                    itemListName = "FendeMex"
                )
            }, {
                when (it) {
                    is Result2.Success -> {
                        CartLiveData.get().setCart(it.data)
                    }

                    is Result2.Failure -> {
                        it.apiError.apiId = 48
                        onFailure(it.apiError)
                    }
                }
            }, false, 48)
        }

    }


    /**
     * A held and available cart allows the product-only lookup. Otherwise, including when
     * CartLiveData has no value, the combined lookup loads the cart along with the product.
     */
    fun getProductByBarcode(barcode: String) {
        CartLiveData.get().value?.let {
            if (it.isCartAvailable()) {
                // The success callback reads CartLiveData again with !! rather than reusing the
                // value checked above.
                getResult(viewModelScope, {
                    productRepository.getProductByBarcode(barcode)
                }, { cartProduct ->
                    addProductToCart(CartLiveData.get().value!!, cartProduct, barcode,"increment")
                }, false, 70)
            } else {
                getProductWithCartUseCase(barcode)
            }
        } ?: run {
            // handle the case when CartLiveData.get().value is null
            getProductWithCartUseCase(barcode)
        }
    }



// code to add product to cart whether it exists or not
   fun addProductToCart(cartId:Int,varietyId:Int,quantity:Float,action:String){
        get(viewModelScope, {

            // Unlike the scan path, this call names the cart item directly and sends no barcode.
            updateCartUseCase.execute(
                varietyId = varietyId,
                quantity = quantity,
                selectedSize = 0f,
                cartItemId = cartId,
                action = action,
                pageName = "others",
                itemListId = "scan_and_go",
                itemListName = "FendeMex"
            )
        }, {
            when (it) {
                is Result2.Success -> {
                    // Progress for the item is turned off on both outcomes, before the cart is
                    // replaced or the error is reported.
                    _cartProgressStatus.value = Event(Pair(cartId, false))
                    CartLiveData.get().setCart(it.data)
                }

                is Result2.Failure -> {
                    _cartProgressStatus.value = Event(Pair(cartId, false))
                    it.apiError.apiId = 48
                    onFailure(it.apiError)
                }
            }
        }, false, 48)
    }

    /**
     * The returned cart is stored in CartLiveData before the product is added, so the add step and
     * later scans see it.
     */
    private fun getProductWithCartUseCase(barcode: String) {
        getResult(viewModelScope, {
            getProductWithCartUseCase.getProductByBarcode(barcode)
        }, {

            val (product, cart) = it.first to it.second
            CartLiveData.get().setCart(cart)
            addProductToCart(cart, product, barcode,"increment")

        }, false, 70)
    }


    /**
     * On success the cart returned by the delete call replaces the shared cart; 64 is the id
     * passed for this request.
     */
    fun deleteCartItem(cartId: Int) {
        getResult(viewModelScope, {
            cartRepository.deleteCartItem(cartId)
        }, {cart->
            CartLiveData.get().setCart(cart)
        }, false, 64)
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Progress is turned off for the failed id before the error state is posted, so observers see
     * both events in that order.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }
}
