/*
 * Backs a product detail screen: it loads a product together with the cart, keeps both in
 * LiveData, and changes that product's cart quantity. getProductById must succeed before
 * increaseCart or decreaseCart is called, because both read the product with a non-null assertion.
 * Every cart result goes through updateCart, which also publishes it to the shared CartLiveData
 * holder. Quantity changes run with apiId 48, and onFailure uses that id to publish the last known
 * cart again. Placement analytics run on the injected dispatcher.
 */
package app.product.detail

import app.analytics2.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.error.UiState as FetchPolicy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listeners.CartLiveData
import app.listeners.UiHelper
import app.model2.Cart
import app.model2.ProductCollection
import app.model2.VarietyOption
import network.ApiError
import app.repository2.AccountService
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.RemoveCartUseCase
import app.util2.isNotNullOrEmpty

class ProductViewModel(
    private val getProductWithCartUseCase: GetProductWithCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val deleteCartUseCase: RemoveCartUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val userRepository: AccountService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    private val _productLiveData: MutableLiveData<CartProduct> by lazy { MutableLiveData() }
    val productLiveData: LiveData<CartProduct> = _productLiveData

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData() }
    val cartLiveData: LiveData<Cart> = _cartLiveData

    private val _onCartDeletedLiveData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val onCartDeletedLiveData: LiveData<Event<Unit>> = _onCartDeletedLiveData

    // Drops to zero when the decrement would go below the variety's minimum weighted quantity
    private val CartItem.decrementQuantity: Float
        get() = if (this.product.hasMinWeightedQuantity &&
            this.quantity - defaultQuantity < this.product.variety.minWeightedQuantity
        ) 0f else this.quantity - defaultQuantity

    /**
     * Skips null or empty input, then flattens the products of every collection into one list and
     * reports it as a single product list on defaultDispatcher. The non-null assertion relies on
     * the emptiness check just above it.
     */
    private fun trackPlacementProducts(productCollections: List<ProductCollection>?) {
        if (productCollections.isNotNullOrEmpty()) {
            viewModelScope.launch {
                withContext(defaultDispatcher) {
                    analytics.trackProductList(
                        productCollections!!.flatMap { it -> it.products },
                        "PDP Placement",
                        "pdp_placement"
                    )
                }
            }
        }
    }

    /**
     * Updates the app-wide CartLiveData first and then this screen's LiveData, so other observers
     * and this screen see the same cart object.
     */
    private fun updateCart(cart: Cart) {
        CartLiveData.get().setCart(cart)
        _cartLiveData.value = cart
    }


    /**
     * Throws if no product is loaded yet, and does nothing if the variety is not in the cart. For
     * example, with quantity 3 and a step of 1, it sends 2. If the variety's minimum weighted
     * quantity is 2.5, it sends 0 instead.
     */
    fun decreaseCart() {
        val product = _productLiveData.value!!
        val cartItem = getCartItem()
        if (cartItem != null) {
            addToCart(
                cartItem.product.id, cartItem.product.variety.id, cartItem.decrementQuantity,
                cartItem.selectedSize, cartItem.metadata?.varietyOptions,
                cartItem.id, "decrement", product.variety.clickUrl
            )
        }
    }

    /**
     * When the item is already in the cart, one step is added to its quantity. Otherwise it starts
     * from the variety's default quantity and default size, with cartItemId 0.
     */
    fun increaseCart() {
        val product = _productLiveData.value!!
        val cartItem = getCartItem()
        if (cartItem != null) {
            addToCart(
                product.id,
                product.varietyId,
                (cartItem.quantity + defaultQuantity),
                cartItem.selectedSize,
                cartItem.metadata?.varietyOptions,
                cartItem.id,
                "increment",
                product.variety.clickUrl
            )
        } else {
            addToCart(
                product.id,
                product.varietyId, product.variety.getDefaultQuantity(),
                product.variety.getDefaultSelectedSize(), null, 0, "increment", product.variety.clickUrl
            )
        }
        // Vibrates as soon as the request is started, not when it succeeds.
        UiHelper.vibrate()
    }

    /**
     * Errors with apiId 0 are ignored. For any other id, progress for that id is hidden and an
     * error state is emitted.
     */
    override fun onFailure(apiError: ApiError) {
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
            when (apiError.apiId) {
                48 -> {
                    // A failed quantity change publishes the unchanged cart again, so observers
                    // receive it once more.
                    onAddCartFailure()
                }
            }
        }
    }

    /**
     * Sends the change tagged with the "pdp" list id. On success it publishes the returned cart
     * and tracks its collections. The apiId 48 links failures back to onFailure.
     */
    private fun addToCart(
        productId: Int, varietyId: Int, quantity: Float, selectedSize: Float,
        varietyOptions: List<VarietyOption>?, cartItemId: Int = 0, action: String, trackUrl: String? = null,
        bannerCartUrl: String? = null, bannerAquisitionUrl: String? = null
    ) {
        viewModelScope.launch {
            getResult(
                viewModelScope,
                {
                    updateCartUseCase.execute(
                        varietyId, quantity, selectedSize,
                        cartItemId, action, "pdp", varietyOptions = varietyOptions,
                        itemListId = "pdp",
                        itemListName = "PDP", clickUrl = trackUrl,
                        productId = productId, bannerCartUrl = bannerCartUrl, bannerAquisitionUrl = bannerAquisitionUrl
                    )
                },
                {
                    updateCart(it)
                    trackPlacementProducts(it.collections)
                }, true, apiId = 48
            )
        }
    }

    /**
     * Returns null while the product or cart is still missing, or when the cart has no entry for
     * the product's variety id.
     */
    private fun getCartItem(): CartItem? {
        val product = _productLiveData.value
        if (product != null) {
            val cart = _cartLiveData.value
            if (cart != null) {
                return cart.getCartItem(product.varietyId)
            }
        }
        return null
    }

    /**
     * Gives the step used by increaseCart and decreaseCart. Weighted products step by the default
     * selected size, and others by the default quantity. Throws if no product is loaded.
     */
    private val defaultQuantity: Float
        get() {
            val product = _productLiveData.value!!
            return if (product.isWeighted) product.variety.getDefaultSelectedSize()
            else product.variety.getDefaultQuantity()
        }

    private fun onAddCartFailure() {
        val cart = _cartLiveData.value
        if (cart != null) updateCart(cart)
    }

    fun deleteCart() {
        getResult(
            viewModelScope, { deleteCartUseCase.execute() },
            {
                // The deletion event is emitted before the new cart is published.
                _onCartDeletedLiveData.value = Event(Unit)
                updateCart(it)
            }, showProgress = true, 68
        )
    }

    fun getCart() {
        getResult(
            viewModelScope,
            { getCartUseCase.execute(FetchPolicy.Empty) }, { cart -> updateCart(cart) })
    }

    fun getProductById(productId: Int) {
        getResult(
            viewModelScope, { getProductWithCartUseCase.getProductById(productId, true) },
            { (product, cart) ->
                updateCart(cart)
                _productLiveData.value = product
                trackPlacementProducts(product.placements)
            }, showProgress = true, apiId = 20
        )
    }

    /**
     * Returns false until a cart has been loaded.
     */
    fun isCartAvailable(): Boolean {
        val cart = _cartLiveData.value
        return if (cart != null) {
            cart.isCartAvailable()
        } else false
    }

    fun isProductInCart(): Boolean {
        return getCartItem() != null
    }

    fun setAddressSelectionServiceSelected() {
        viewModelScope.launch {
            // Fire-and-forget: the result and any failure are not handled here.
            userRepository.setAddressSelectionServiceSelected(true)
        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        // Tags the progress state with apiId so the UI can tell which request it belongs to.
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }
}
