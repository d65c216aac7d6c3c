/*
 * Loads a product by barcode or id, adds items to the cart one at a time or in a batch, and
 * fetches favourite, user, address and additional-info data, publishing each result through its
 * own LiveData. A product load asks for the cart as well when the shared CartLiveData holds no
 * cart yet, so the first screen load fills it. Every cart update writes the returned cart into
 * CartLiveData. Placement collections from product or cart responses are sent to analytics as one
 * flattened product list. Progress and errors go to _uiState as Event-wrapped states tagged with
 * an apiId, so observers can tell the requests apart.
 */
package app.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.base.Event
import app.error.UiState as RequestMode
import app.listeners.CartLiveData
import app.model2.ActionItem
import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.Message
import app.model2.ProductAdditionalInfo
import app.model2.ProductCollection
import app.model2.User
import app.model2.VarietyOption
import app.repository2.AccountService
import app.repository2.ProductService
import app.usecase.AddCartFacade
import app.usecase.CartUpdateUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.GetProductUseCase
import app.util2.isNotNullOrEmpty
import com.norberen.store.R
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

open class ProductViewModel constructor(
    private val productRepository: ProductService,
    private val userRepository: AccountService,
    private val getProductUseCase: GetProductUseCase,
    private val getProductWithCartUseCase: GetProductWithCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val updateCartBatchUseCase: AddCartFacade,
    private val defaultDispatcher: CoroutineDispatcher,
    internal val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * The public property is assigned from this lazy backing field during construction, so the
     * lazy value is created at once. The same holds for the other pairs declared this way.
     */
    private val _productLiveData by lazy { MutableLiveData<Event<CartProduct>>() }
    val productLiveData: LiveData<Event<CartProduct>> = _productLiveData

    private val _favouriteLiveData by lazy { MutableLiveData<Event<Message>>() }
    val favouriteLiveData: LiveData<Event<Message>> = _favouriteLiveData

    private val _addToCartLiveData by lazy { MutableLiveData<Event<Cart>>() }
    val addToCartLiveData: LiveData<Event<Cart>> = _addToCartLiveData

    private val _bulkCartSuccessLiveData by lazy { MutableLiveData<Event<Int>>() }
    /**
     * The custom getter reads the lazy field on each access, but the lazy delegate still creates
     * only one instance.
     */
    val bulkCartSuccessLiveData: LiveData<Event<Int>> get() = _bulkCartSuccessLiveData

    private val _userLiveData by lazy { MutableLiveData<User>() }
    val userLiveData: LiveData<User> = _userLiveData

    private val _addressSectionLiveData by lazy { MutableLiveData<ActionItem>() }
    val addressSectionLiveData: LiveData<ActionItem> = _addressSectionLiveData

    /**
     * The public accessor for this field is additionalInfoLiveData, declared further down beside
     * getAdditionalInfo.
     */
    private val _additionalInfoLiveData by lazy { MutableLiveData<ProductAdditionalInfo>() }

    /**
     * Nullable so that removeCartPlacement can clear the banner by posting null.
     */
    private val _cartPlacementLiveData by lazy { MutableLiveData<ProductCollection?>() }
    val cartPlacementLiveData: LiveData<ProductCollection?> get() = _cartPlacementLiveData

    /**
     * Merges the products of all placements into one list for a single analytics call. For
     * example, placements holding 3 and 2 products give one list of 5. A null or empty argument
     * launches nothing.
     */
    private fun trackPlacementProducts(placements: List<ProductCollection>?) {
        if (placements.isNotNullOrEmpty()) {
            viewModelScope.launch {
                // Building the list and calling analytics run on the injected dispatcher, off the
                // thread that sets the LiveData values.
                withContext(defaultDispatcher) {
                    val products = arrayListOf<CartProduct>()
                    placements!!.forEach { placement -> products.addAll(placement.products) }
                    analytics.trackProductList(
                        products = products,
                        listName = "PDP Placement",
                        screenName = "pdp_placement"
                    )
                }
            }
        }
    }


    /**
     * Adds to the cart from the product page itself. It uses page name "pdp" and apiId 48, and
     * passes the tracking and banner URLs through to the use case unchanged.
     */
    open fun addToCart(
        productId: Int,
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        cartItemId: Int = 0,
        action: String,
        trackUrl: String? = null,
        bannerCartUrl: String? = null,
        bannerAquisitionUrl: String? = null
    ) {
        getResult(
            viewModelScope,
            {
                updateCartUseCase.execute(
                    varietyId = varietyId,
                    quantity = quantity,
                    selectedSize = selectedSize,
                    cartItemId = cartItemId,
                    action = action,
                    pageName = "pdp",
                    varietyOptions = varietyOptions,
                    itemListId = "pdp",
                    itemListName = "PDP",
                    clickUrl = trackUrl,
                    productId = productId,
                    bannerCartUrl = bannerCartUrl,
                    bannerAquisitionUrl = bannerAquisitionUrl
                )
            },
            {
                // The success steps run in this order: post the cart event, publish the first
                // collection, update the shared cart, then track every collection.
                _addToCartLiveData.value = Event(it)

                // getOrNull gives null for an empty collection list. The apply below is then
                // skipped, and the previous placement value stays in place.
                val cartPlacement = it.collections.getOrNull(0)
                cartPlacement?.apply {
                    _cartPlacementLiveData.value = this
                }

                CartLiveData.get().setCart(it)

                trackPlacementProducts(it.collections)
            },
            showProgress = true,
            apiId = 48
        )
    }

    /**
     * Takes the cart-bundled path when no cart is held yet; otherwise it loads the product alone.
     * Both paths use apiId 20 and post the product the same way.
     */
    fun getProductByBarcode(barcode: String) {
        if (shouldLoadCart()) {
            getProductWithCart({ getProductWithCartUseCase.getProductByBarcode(barcode) }, 20)
        } else {
            getResult(
                viewModelScope,
                {
                    getProductUseCase.getProductByBarcode(barcode)
                }, {
                    _productLiveData.value = Event(it)
                    trackPlacementProducts(it.placements)
                },
                showProgress = true,
                apiId = 20
            )
        }
    }

    fun getProductById(id: Int) {
        if (shouldLoadCart()) {
            getProductWithCart({ getProductWithCartUseCase.getProductById(id) }, 20)
        } else {
            getResult(
                viewModelScope,
                {
                    getProductUseCase.getProductById(id)
                }, {
                    _productLiveData.value = Event(it)
                    trackPlacementProducts(it.placements)
                },
                showProgress = true,
                apiId = 20
            )
        }
    }

    /**
     * True only while CartLiveData holds no value. Once any cart update succeeds, later product
     * loads skip fetching the cart.
     */
    private fun shouldLoadCart(): Boolean {
        return (CartLiveData.get().getValue() == null)
    }

    /**
     * Errors carrying apiId 0 are dropped without any UI change. For a non-zero id, such as 48,
     * the progress for that id is hidden first, and then an ErrorState is emitted.
     */
    override fun onFailure(apiError: ApiError) {
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            this._uiState.value = Event(UiState.ErrorState(apiError))
        }
    }


    /**
     * Placement products are reported under the placement list and screen names, and all other
     * products under "pdp".
     */
    fun trackSelectProduct(product: CartProduct) {
        analytics.trackSelectProduct(
            product,
            if (product.isPlacement) "PDP Placement" else "pdp",
            if (product.isPlacement) "pdp_placement" else "pdp"
        )
    }

    /**
     * Adds a placement product from this page. It calls get rather than getResult, so the callback
     * receives the raw Result2 and must handle failure itself. No progress flag is passed here.
     */
    fun addToCart(
        product: CartProduct,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        cartItemId: Int,
        action: String
    ) {
        get(
            viewModelScope,
            {
                updateCartUseCase.execute(
                    varietyId = product.varietyId,
                    quantity = quantity,
                    selectedSize = selectedSize,
                    cartItemId = cartItemId,
                    action = action,
                    pageName = "others",
                    varietyOptions = varietyOptions,
                    itemListId = "pdp_placement",
                    itemListName = "PDP Placement",
                    clickUrl = product.variety.clickUrl,
                    productId = product.id
                )
            },
            {
                // The product's loading flag is cleared before the branch, so it resets on both
                // success and failure.
                product.setLoading(false)
                when (it) {
                    is Result2.Success -> {
                        CartLiveData.get().setCart(it.data)
                    }
                    is Result2.Failure -> {
                        // Tags the error with apiId 48 before forwarding it, because onFailure
                        // ignores errors whose apiId is 0.
                        it.apiError.apply { apiId = 48 }
                        onFailure(it.apiError)
                    }
                }
            }
        )
    }

    /**
     * Builds one batch request with each product's default quantity and size, then sends it as a
     * single "increment" action under apiId 80.
     */
    fun addToCart(products: List<CartProduct>) {
        val requests =
            ArrayList<CartBatchUpdate>(products.size)
        for (product in products) {
            requests.add(
                CartBatchUpdate(
                    varietyId = product.varietyId,
                    quantity = product.variety.getDefaultQuantity(),
                    selectedSize = product.variety.getDefaultSelectedSize(),
                    trackUrl = product.variety.clickUrl,
                    trackProductId = product.id
                )
            )
        }
        getResult(
            viewModelScope,
            {
                updateCartBatchUseCase.execute(
                    cartItems = requests,
                    action = "increment",
                    source = "others",
                    screen = "pdp_placement",
                    pageName = "PDP Placement"
                )
            }, {
                CartLiveData.get().setCart(it)
                // The plural string is chosen only when more than one product is added. For
                // example, 3 products give items_added_to_cart_successfully and 1 gives the
                // singular string. An empty list sends no items and picks the singular string.
                _bulkCartSuccessLiveData.value = Event(
                    if (products.size > 1) R.string.items_added_to_cart_successfully
                    else R.string.item_added_to_cart_successfully
                )
            },
            showProgress = true,
            apiId = 80
        )
    }

    /**
     * Shared handler for product loads that also return the cart. The first item of the pair is
     * the product and the second is the cart.
     */
    private fun getProductWithCart(
        block: suspend () -> Result2<Pair<CartProduct, Cart>>,
        apiId: Int
    ) {
        getResult(viewModelScope,
            block,
            {
                val product = it.first
                val cart = it.second

                // The cart is stored before the product event is posted, so a product observer
                // that reads CartLiveData already sees this cart.
                CartLiveData.get().setCart(cart)

                _productLiveData.value = Event(product)

                trackPlacementProducts(product.placements)
            }, showProgress = true,
            apiId = apiId
        )
    }

    /**
     * Progress is sent through the same _uiState stream as errors, tagged with the apiId so the UI
     * can match it to its request.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        this._uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    val additionalInfoLiveData: LiveData<ProductAdditionalInfo> get() = _additionalInfoLiveData

    /**
     * RequestMode is app.error.UiState under an import alias, a different type from the UiState
     * used in _uiState. No apiId is passed here, so getResult's default applies.
     */
    fun getAdditionalInfo() {
        getResult(viewModelScope, {
            productRepository.getAdditionalInfo(RequestMode.Loading)
        },{
            _additionalInfoLiveData.value = it
        })
    }

    fun getAddressSection() {
        getResult(viewModelScope, {
            userRepository.getUserAddressSection()
        },{
            _addressSectionLiveData.value = it
        })
    }

    fun getUser() {
        getResult(viewModelScope, {
            userRepository.getUserDetails(RequestMode.Ready)
        },{
            _userLiveData.value = it
        })
    }

    /**
     * A result is posted only when its message value is non-empty; an empty message leaves
     * favouriteLiveData unchanged.
     */
    fun makeFavourite(id: Int) {
        getResult(viewModelScope, {
            productRepository.makeFavourite(id)
        },{
            if (it.value.isNotEmpty()) {
                _favouriteLiveData.value = Event(it)
            }
        }, apiId = 27)
    }

    /**
     * Posts null so observers of cartPlacementLiveData can clear the placement; a later cart
     * update with collections sets it again.
     */
    fun removeCartPlacement() {
        _cartPlacementLiveData.value = null
    }


}
