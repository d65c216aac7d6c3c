/*
 * Cart-screen view model that reuses the product view model's cart flow but overrides addToCart so
 * every cart change goes through the update use case with fixed leaflet-source arguments. Quantity
 * requests are first checked against the variety's max quantity: an over-limit request only posts
 * a one-shot alert, otherwise the new total is sent on. On success the shared CartLiveData
 * receives the returned cart and the matching cart product is posted for the UI. Invoice downloads
 * use the same getResult path, and progress and errors both surface as Events on _uiState.
 */
package app.cart

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.checkout.ProductViewModel
import app.listeners.CartLiveData
import app.model2.Cart
import app.model2.VarietyOption
import app.repository2.AccountService
import app.repository2.OrderRepository
import app.repository2.ProductService
import app.usecase.AddCartFacade
import app.usecase.CartUpdateUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.GetProductUseCase
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import network.ApiError

internal class CartViewModel(
    productRepository: ProductService,
    userRepository: AccountService,
    getProductUseCase: GetProductUseCase,
    getProductWithCartUseCase: GetProductWithCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val orderRepository: OrderRepository,
    updateCartBatchUseCase: AddCartFacade,
    defaultDispatcher: CoroutineDispatcher,
    analytics: AnalyticsTracker

) : ProductViewModel(
    productRepository,
    userRepository,
    getProductUseCase,
    getProductWithCartUseCase,
    updateCartUseCase,
    updateCartBatchUseCase,
    defaultDispatcher,
    analytics
) {

    /**
     * Each alert is a fresh Event carrying Unit, so observers react to its arrival rather than to
     * a payload.
     */
    private val _showMaxItemAlertLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val showMaxItemAlertLiveData: LiveData<Event<Unit>> = _showMaxItemAlertLiveData

    private val _addCartLiveData by lazy { MutableLiveData<Event<CartItem>>() }
    val addCartLiveData: LiveData<Event<CartItem>> = _addCartLiveData

    private val _invoiceFileUri by lazy { MutableLiveData<Event<Uri>>() }
    val invoiceFileUri: LiveData<Event<Uri>>
        get() = _invoiceFileUri

    /**
     * index serves as a variety id: it finds the cart line, becomes the varietyId of the update,
     * and goes to getProductById when the cart has no such line; item is the signed change to
     * apply.
     */
    fun addToCart(cart: Cart, index: Int, item: Int) {
        val cartItem = cart.getCartItem(index)
        if (cartItem != null) {
            val variety = cartItem.product.variety
            val maxQuantity = variety.maxQuantity
            // A positive max quantity that the resulting total exceeds triggers the alert
            if (maxQuantity > 0 && cartItem.quantity + item > maxQuantity) {
                _showMaxItemAlertLiveData.value = Event(Unit)
            } else {
                // Uses the size stored on the cart line and falls back to the variety's default
                // when the line has no metadata.
                val size = cartItem.metadata?.selectedSize ?: variety.getDefaultSelectedSize()
                // item is the amount added, so a positive one is an increment: current 2 with
                // item 1 sends 3.
                val type = if (item > 0) "increment" else "decrement"
                // The quantity passed here is the new total, not the delta, and the stored variety
                // options are resent so the line keeps them.
                addToCart(
                    cartItem.product.id,
                    index,
                    cartItem.quantity + item,
                    size,
                    cartItem.metadata?.varietyOptions.orEmpty(),
                    action = type,
                    trackUrl = variety.clickUrl
                )
            }
        } else {
            getProductById(index)
        }
    }

    /**
     * Progress is cleared for the failing apiId before the error state is posted, so _uiState
     * receives both in that order.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun addToCart(
        productId: Int,
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        cartItemId: Int,
        action: String,
        trackUrl: String?,
        bannerCartUrl: String?,
        bannerAquisitionUrl: String?
    ) {
        getResult(
            viewModelScope,
            {
                // Only varietyId, quantity, selectedSize, action, varietyOptions and trackUrl come
                // from the caller; every other argument is fixed.
                updateCartUseCase.execute(
                    varietyId,
                    quantity,
                    selectedSize,
                    0,
                    action,
                    "others",
                    null,
                    varietyOptions,
                    null,
                    "leaflet",
                    "Leaflet",
                    trackUrl,
                    0,
                    null,
                    null
                )
            },
            { cart ->
                CartLiveData.get().setCart(cart)
                // The cart product is posted only when the returned cart contains this variety;
                // the !! relies on productAtIndex finding the line that inCart just reported.
                val index = cart.inCart(varietyId)
                if (index != null) {
                    val cartProduct = cart.productAtIndex(index)
                    _addCartLiveData.value = Event(cartProduct!!)
                }
            },
            true
        )
    }

    /**
     * quantity is the target total, and reaching the limit already alerts: with max 3, a quantity
     * of 3 posts the alert.
     */
    fun addToCart(product: CartProduct, quantity: Float) {
        val variety = product.variety
        // Weighted varieties are sent with size 1 and all others with size 0.
        val size = if (variety.wighted) 1f else 0f
        if (variety.maxQuantity > 0 && quantity >= variety.maxQuantity) {
            _showMaxItemAlertLiveData.value = Event(Unit)
        } else {
            addToCart(
                product.id,
                variety.id,
                quantity,
                size,
                emptyList(),
                action = "increment",
                trackUrl = product.variety.clickUrl,
                bannerCartUrl = null,
                bannerAquisitionUrl = null
            )
        }
    }

    /**
     * The Uri returned by the repository is posted once as an Event for the UI to open.
     */
    fun downloadInvoice(fileName: String, url: String) {
        getResult(
            viewModelScope,
            { orderRepository.downloadInvoice(fileName, url) },
            { _invoiceFileUri.value = Event(it) },
            true
        )
    }

    /**
     * Each progress change replaces the current UI state with a ProgressState for the given apiId.
     */
    override fun showAPIProgress(showProgress: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(showProgress, apiId))
    }
}
