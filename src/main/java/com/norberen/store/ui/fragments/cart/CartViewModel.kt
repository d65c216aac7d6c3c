/*
 * Backs the cart screen: it fetches, changes and deletes the cart through use cases and
 * repositories and publishes the results as LiveData. Every returned cart goes through setCart,
 * which turns it into display rows under a shared Mutex, so row building and LiveData writes
 * happen for one cart at a time. The user is loaded at construction, and the substitute title is
 * fetched only when that user allows substitution; later row builds use that title for the
 * substitute header. Failed add and update calls are tagged with apiId 48 before reaching
 * onFailure, so their errors are never dropped.
 */
package com.norberen.store.ui.fragments.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.base.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.listeners.CartLiveData
import app.model2.Cart
import app.model2.CartRow
import app.model2.User
import app.model2.VarietyOption
import network.ApiError
import network.Result2
import network.getValue
import app.repository2.AccountService
import app.repository2.CartRepository
import app.repository2.SubstituteService
import app.error.UiState as RequestState
import app.analytics2.AnalyticsTracker
import app.usecase.CartItemDeleteUseCase
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import app.usecase.IsUserLoggedInUseCase
import app.usecase.RemoveCartUseCase
import app.usecase.ResolveServiceUseCase

class CartViewModel(
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val updateCartUseCase: CartUpdateUseCase,
    private val userRepository: AccountService,
    private val deleteCartUseCase: RemoveCartUseCase,
    private val deleteCartItemUseCase: CartItemDeleteUseCase,
    private val checkServiceAvailableUseCase: ResolveServiceUseCase,
    private val cartRepository: CartRepository,
    private val substituteRepository: SubstituteService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {
    /**
     * Holds the user from loadUser or syncUser; getIncludeSubstitute reads false until it has a
     * value.
     */
    private val _userLiveData by lazy { MutableLiveData<User>() }
    private val _cartLiveData by lazy { MutableLiveData<Cart>() }
    private val _cartListLiveData by lazy { MutableLiveData<List<CartRow>>() }
    /**
     * Carries (cartItemId, false) when an updateCart call fails, so the matching row can leave its
     * loading state.
     */
    private val _cartProgressStatus by lazy { MutableLiveData<Event<Pair<Int, Boolean>>>() }
    private val _onServiceAvailable by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Zero means no limit: isMaxSubTotalReached is false while this is 0.0, which it stays until
     * getCartMaxSubTotal gets a value.
     */
    var cartMaxAllowedSubTotal = 0.0
        private set
    val cartProgressStatus: LiveData<Event<Pair<Int, Boolean>>> = _cartProgressStatus
    val onServiceAvailable: LiveData<Event<Unit>> = _onServiceAvailable
    private val _guestUserCartMessage by lazy { MutableLiveData<String>() }
    val guestUserCartMessage: LiveData<String> = _guestUserCartMessage

    private val _cartItemAddedLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val _showSubstituteInfo by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Stays empty unless the user allows substitution and getSubstituteTitle has returned, so
     * earlier row builds use an empty header title.
     */
    private var substitutionTitle: String = ""

    /**
     * Shared by setCart and allowSubstitute so that cart changes cannot interleave; the lock is
     * not reentrant.
     */
    private val cartUpdateMutexLock by lazy { Mutex() }

    init {
        loadUser()
    }

    val cartLiveData: MutableLiveData<Cart>
        get() = _cartLiveData

    fun getCartListLiveData(): LiveData<List<CartRow>> = _cartListLiveData

    fun getCartItemAddedLiveData(): LiveData<Event<Unit>> = _cartItemAddedLiveData

    fun getShowSubstituteInfo(): LiveData<Event<Unit>> = _showSubstituteInfo

    val userLiveData: LiveData<User>
        get() = _userLiveData

    //current user model
    val user: User?
        get() = _userLiveData.value

    private fun getCartSubTotal() = cartLiveData.value?.subTotal ?: 0.0

    private fun getGuestUserMessage() {
        getResult(viewModelScope, { cartRepository.getGuestUserCartMessage() }, {
            _guestUserCartMessage.value = it
        })
    }

    private fun getIncludeSubstitute() = user?.allowSubstitute ?: false

    private fun getSubstituteTitle() {
        getResult(viewModelScope, { substituteRepository.getSubstituteTitle() }, {
            substitutionTitle = it
        })

    }

    /**
     * Does nothing for a cart that is not available; otherwise it flattens the products of all
     * collections off the main thread and reports them as one list.
     */
    private fun trackCart(cart: Cart) {
        viewModelScope.launch {
            if (cart.isCartAvailable()) {
                analytics.trackViewCart(cart)
                val products = withContext(defaultDispatcher) {
                    val list = arrayListOf<CartProduct>()
                    cart.collections.forEach {
                        list.addAll(it.products)
                    }
                    return@withContext list
                }
                analytics.trackProductList(products, "Cart List Placement", "cart_list_placement")
            }
        }
    }

    /**
     * Placement rows are taken from this cart only when includeCartPlacement is true; otherwise
     * the placements already in the current list are carried over. The row list is set before the
     * cart, so an observer of cartLiveData that reads the list gets rows for this cart.
     */
    fun setCart(cart: Cart, includeCartPlacement: Boolean = false) {
        viewModelScope.launch {
            val mutexLock = cartUpdateMutexLock
            mutexLock.lock()
            try {
                CartLiveData.get().setCart(cart)
                val cartModels = withContext(defaultDispatcher) {
                    getCartModelList(
                        cart,
                        includeCartPlacement,
                        getIncludeSubstitute(),
                        substitutionTitle
                    )
                }
                _cartListLiveData.value = cartModels
                _cartLiveData.value = cart
            } finally {
                mutexLock.unlock()
            }
        }
    }

    // builds the rows of the cart list: unavailable notices, items, placements and the substitute header
    private fun getCartModelList(
        cart: Cart,
        includeCartPlacement: Boolean,
        includeSubstitute: Boolean,
        substituteTitle: String
    ): List<CartRow> {
        // An empty cart yields no rows at all, not even placements or the substitute header.
        val list = arrayListOf<CartRow>()
        if (cart.cartItems.isEmpty()) {
            return list
        }
        if (cart.numberOfUnavailableProduct() > 0 && cart.numberOfAvailableProduct() > 0) {
            list.add(CartRow.Header(cart.numberOfUnavailableProduct()))
        }
        list.addAll(cart.availableProducts.map {
            // Turns off each product's substitute flag when the user does not allow substitution;
            // this changes the product object itself.
            it.showSubstitute = it.showSubstitute && includeSubstitute
            CartRow.Item(it)
        })
        if (cart.numberOfUnavailableProduct() > 0) {
            list.add(CartRow.Footer(cart.numberOfUnavailableProduct()))
        }
        list.addAll(cart.unavailableProducts.map {
            it.showSubstitute = it.showSubstitute && includeSubstitute
            CartRow.Item(it)
        })
        // Example: 3 available and 2 unavailable items with two collections give Placement,
        // Header(2), three Items, Footer(2), two Items, Placement.
        if (includeCartPlacement) {
            cart.collections.getOrNull(0)?.let { list.add(0, CartRow.Placement(it)) }
            cart.collections.getOrNull(1)?.let { list.add(CartRow.Placement(it)) }
        } else {
            // keep the placements already shown in the list
            val placements = getCartListLiveData().value?.filterIsInstance<CartRow.Placement>()
            placements?.getOrNull(0)?.let { list.add(0, it) }
            placements?.getOrNull(1)?.let { list.add(it) }
        }
        // The header goes right after a leading placement, or first when there is none, so it
        // always sits above the items.
        if (includeSubstitute && cart.cartItems.any { it.showSubstitute } && list.isNotEmpty()) {
            val substituteHeader = CartRow.Substitution(substituteTitle, cart.allowSubstitution)
            if (list[0] is CartRow.Placement) {
                list.add(1, substituteHeader)
            } else {
                list.add(0, substituteHeader)
            }
        }
        return list
    }

    override fun showAPIProgress(showProgress: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(showProgress, apiId))
    }

    //add product to cart
    fun addCart(
        product: CartProduct,
        quantity: Float,
        selectedSize: Float,
        cartItemId: Int = 0,
        action: String
    ) {
        get(
            viewModelScope,
            work = {
                val clickUrl = product.variety.clickUrl
                updateCartUseCase.execute(
                    product.varietyId,
                    quantity,
                    selectedSize,
                    cartItemId,
                    action,
                    "others",
                    itemListId = "cart_list_placement",
                    itemListName = "Cart List Placement",
                    clickUrl = clickUrl
                )

            },
            callback = {
                product.setLoading(false)
                if (it is Result2.Success) {
                    // setCart returns at once, so the added event can fire before the new rows are
                    // published.
                    setCart(it.getValue())
                    _cartItemAddedLiveData.value = Event(Unit)
                } else if (it is Result2.Failure) {
                    // A fixed apiId is set so that onFailure, which skips errors with id 0, always
                    // shows this error.
                    it.apiError.apiId = 48
                    onFailure(it.apiError)
                }
            })
    }

    /**
     * The cart is changed locally first, with substitutes cleared and every item's allowSubstitution
     * set to the new choice, and the server result then replaces it.
     */
    fun allowSubstitute(allow: Boolean) {
        // Because setCart locks the same mutex, the local cart built here is published only after
        // this block unlocks. The server request is already started by then, so its result also
        // waits for the lock.
        viewModelScope.launch {
            val mutexLock = cartUpdateMutexLock
            mutexLock.lock()
            try {
                // When no cart is loaded, nothing is changed locally, but the choice is still sent
                // to the server.
                _cartLiveData.value?.apply {
                    withContext(defaultDispatcher) {
                        val cart = copy(
                            cartItems = cartItems.map {
                                it.copy(
                                    substitutes = emptyList(), allowSubstitution = allow
                                )
                            },
                            allowSubstitution = allow
                        )
                        setCart(cart)
                    }
                }
                updateSubstitution(allow)
            } finally {
                mutexLock.unlock()
            }
        }
    }

    /**
     * Errors with apiId 0 are ignored: no progress is hidden and no error state is emitted.
     */
    override fun onFailure(apiError: ApiError) {
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    /**
     * The event fires from the success callback only, with progress shown under apiId 71.
     */
    fun checkServiceAvailable(addressId: Int, serviceType: String) {
        getResult(viewModelScope, { checkServiceAvailableUseCase.execute(addressId, serviceType) },
            callback = {
                _onServiceAvailable.value = Event(Unit)
            }, showProgress = true, apiId = 71)
    }

    fun getCartList() {
        // Progress is shown only on first load, while no cart is held; placements are refreshed
        // from this result. The guest message is fetched only for a non-empty cart of a user who
        // is not signed in.
        getResult(viewModelScope, { getCartUseCase.execute(RequestState.Empty, true) }, {
            setCart(it, true)
            if (!it.cartItems.isNullOrEmpty() && !isUserAuthenticated()) {
                getGuestUserMessage()
            }
            trackCart(it)
        }, _cartLiveData.value == null, 7) //progress status
    }

    /**
     * The server's cart goes through setCart without placements, so the rows already shown keep
     * their placement rows.
     */
    private fun updateSubstitution(allowSubstitute: Boolean) {
        getResult(
            viewModelScope,
            { cartRepository.allowSubstitutions(allowSubstitute) },
            ::setCart
        )
    }


    /**
     * Uses progress apiId 64, and the returned cart replaces the current one.
     */
    fun deleteCartItem(cartItemId: Int) {
        getResult(
            viewModelScope,
            { deleteCartItemUseCase.execute(cartItemId, "cart_list", "Cart List") },
            callback = {
                setCart(it)
            }, showProgress = true,
            apiId = 64
        )
    }

    /**
     * Does nothing while no cart is loaded. The removal is tracked right away with the current
     * cart, without waiting for the delete result.
     */
    fun deleteCart() {
        _cartLiveData.value?.run {
            getResult(
                viewModelScope,
                { deleteCartUseCase.execute(id) },
                ::setCart, showProgress = true, apiId = 68
            )


            analytics.trackRemoveFromCart(this, "cart_list", "Cart List")
        }


    }

    /**
     * Unlike addCart, this call passes the chosen variety options and no click URL, and on failure
     * it also emits the row's progress event.
     */
    fun updateCart(
        cartItemId: Int,
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        varietyOptions: List<VarietyOption>?,
        action: String
    ) {
        get(
            viewModelScope,
            work = {
                updateCartUseCase.execute(
                    varietyId,
                    quantity,
                    selectedSize,
                    cartItemId,
                    action,
                    "others",
                    varietyOptions = varietyOptions,
                    itemListId = "cart_list",
                    itemListName = "Cart List"
                )
            },
            callback = {
                if (it is Result2.Success) {
                    setCart(it.data)
                } else if (it is Result2.Failure) {
                    _cartProgressStatus.value = Event(Pair(cartItemId, false))
                    it.apiError.apiId = 48
                    onFailure(it.apiError)
                }
            })
    }

    fun isUserAuthenticated(): Boolean {
        return getLoginStateUseCase.invoke()
    }

    /**
     * Returns false if any item whose product has variety options lacks selected options; a
     * missing or empty cart gives true. return@forEach only skips to the next item, so every item
     * is checked.
     */
    fun isProductOptionsAdded(): Boolean {
        var allOptionsAdded = true
        _cartLiveData.value?.cartItems?.forEach {
            if (it.product.hasVarietyOptions && it.metadata?.varietyOptions.isNullOrEmpty()) {
                allOptionsAdded = false
                return@forEach
            }
        }
        return allOptionsAdded
    }

    fun isAllUnAvailableProducts() = _cartLiveData.value?.isAllUnAvailableProducts ?: false

    fun isAllAvailableProducts() = _cartLiveData.value?.isAllAvailableProducts ?: false

    fun hasSelectedSubstitutes() = _cartLiveData.value?.hasSubstitutes ?: false


    /**
     * Replaces the stored user but, unlike loadUser, does not fetch the substitute title.
     */
    fun syncUser() {
        getResult(viewModelScope, { userRepository.getUserDetails(RequestState.Failed) },
            callback = {
                _userLiveData.value = it
            })
    }


    fun trackSelectProduct(product: CartProduct) {
        analytics.trackSelectProduct(product, "Cart List Placement", "Cart List Placement")
    }

    fun trackBeginCheckout() {
        _cartLiveData.value?.let { analytics.trackBeginCheckout(it) }
    }


    /**
     * collectLatest keeps overwriting the limit with each value the flow emits, and each call
     * starts another collector in viewModelScope.
     */
    fun getCartMaxSubTotal() {
        viewModelScope.launch {
            cartRepository.getCartMaxSubTotal().collectLatest {
                this@CartViewModel.cartMaxAllowedSubTotal = it
            }
        }
    }

    fun isMaxSubTotalReached(): Boolean {
        // Example: with a limit of 500.0, a subtotal of 520.0 gives true and 500.0 gives false;
        // with no cart the subtotal counts as 0.0.
        return cartMaxAllowedSubTotal > 0.0 && getCartSubTotal() > cartMaxAllowedSubTotal
    }

    /**
     * Called from init; the substitute title is requested only when the loaded user allows
     * substitution.
     */
    private fun loadUser() {
        getResult(
            viewModelScope,
            { userRepository.getUserDetails(RequestState.Ready) },
            callback = {
                _userLiveData.value = it
                if (getIncludeSubstitute()) {
                    getSubstituteTitle()
                }
            })
    }


    fun trackCartTotalAmount() {
        // Only the first price item's amount is reported, and nothing is sent when the cart or its
        // price items are missing.
        _cartLiveData.value?.priceItems?.getOrNull(0)?.let { analytics.trackCartTotalAmount(it.amount) }
    }

    fun getSubstituteInfoShown() {
        getResult(viewModelScope,
            { substituteRepository.isSubstituteInfoShown() },
            {
                // The info is shown once: after it is emitted, the repository is told to mark it
                // as shown, so later calls emit nothing.
                if (!it) {
                    _showSubstituteInfo.value = Event(Unit)
                    viewModelScope.launch {
                        substituteRepository.setSubstituteInfoShown(true)
                    }
                }
            })

    }
}
