/*
 * Backs the place-order checkout screen: it loads the user, the delivery-type-specific address and
 * branch details, payment methods, promo codes, time slots and VAT data through the injected
 * repositories and use cases. It publishes each result through its own LiveData or plain property
 * for the fragment. Most requests go through the inherited getResult helper, some with a numeric
 * id that reappears in progress and error states. The user's choices (payment id, time slot,
 * e-voucher email) live in the SavedStateHandle rather than in fields, so every request that needs
 * them reads the current saved value. getUser must run before the delivery-type-dependent lookups,
 * since onUser starts them and fetchClickCollectCheckoutMessage reads the stored user.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.Event
import com.norberen.store.pojo.models.Day
import com.norberen.store.pojo.models.PaymentLink
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.error.UiState as FetchPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listeners.CartLiveData
import app.model2.ActionItem
import app.model2.Cart
import app.model2.GeoLocation
import app.model2.PlaceOrder
import app.model2.PromoCode
import app.model2.User
import app.model2.VATRegistration
import network.ApiError
import network.Result2
import app.repository2.AccountService
import app.repository2.AddressRepository
import app.repository2.BranchRepository
import app.repository2.ConfigRepository
import app.repository2.OrderRepository
import app.repository2.PaymentRepository
import app.repository2.TimeSlotService
import app.usecase.BranchLocationUseCase
import app.usecase.CheckoutMessageUseCase
import app.usecase.CheckoutPaymentUseCase
import app.usecase.CreatePaymentLinkUseCase
import app.usecase.DeletePaymentMethodUseCase
import app.usecase.DeliveryTimeSlotUseCase
import app.usecase.GetPaymentMethodsWithSelectionUseCase
import app.usecase.PlaceOrderUseCase
import app.usecase.PromoCodeManager
import app.util2.getOrFallback

/**
 * Holds no checkout state in plain fields except the description strings and pickup location;
 * those are overwritten by each successful fetch and stay empty or null until one completes.
 */
class PlaceOrderViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val addressRepository: AddressRepository,
    private val promoCodeUseCase: PromoCodeManager,
    private val configRepository: ConfigRepository,
    private val orderRepository: OrderRepository,
    private val getClickCollectCheckoutMessageUseCase: CheckoutMessageUseCase,
    private val timeSlotRepository: TimeSlotService,
    private val paymentMethodRepository: PaymentRepository,
    private val paymentMethodSelectUseCase: CheckoutPaymentUseCase,
    private val getPaymentMethodsWithDefaultSelectionUseCase: GetPaymentMethodsWithSelectionUseCase,
    private val deletePaymentMethodUseCase: DeletePaymentMethodUseCase,
    private val branchRepository: BranchRepository,
    private val getBranchPickUpLocationUseCase: BranchLocationUseCase,
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val getTimeSlotUseCase: DeliveryTimeSlotUseCase,
    private val createPaymentLinkUseCase: CreatePaymentLinkUseCase,
    private val userRepository: AccountService
) : BaseViewModel() {

    var branchChangeDescription: String = ""
        private set

    var addressChangeDescription: String = ""
        private set

    var clickCollectCheckoutMessage: String = ""
        private set

    /**
     * Set only when the user's delivery type is branch_pickup; null for every other type or before
     * the lookup returns.
     */
    var branchPickUpLocation: GeoLocation? = null
        private set

    /**
     * Each backing LiveData is created lazily on first access and starts with no value, so
     * observers receive nothing until the matching fetch succeeds.
     */
    private val _paymentMethodsLiveData: MutableLiveData<List<SavedCard>> by lazy { MutableLiveData() }

    private val _expressDeliveryTimeLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    private val _cartLiveData: MutableLiveData<Cart> by lazy { MutableLiveData() }

    private val _addPromoLiveData: MutableLiveData<Event<PromoCode>> by lazy { MutableLiveData() }

    private val _deletePromoCodeLiveData: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    private val _paymentLinkLiveData: MutableLiveData<Event<PaymentLink>> by lazy { MutableLiveData() }

    private val _addressSectionLiveData: MutableLiveData<ActionItem> by lazy { MutableLiveData() }

    private val _payLaterHintLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    private val _selectedPaymentMethodLiveData: MutableLiveData<SavedCard> by lazy { MutableLiveData() }

    private val _placeOrderLiveData: MutableLiveData<PlaceOrder> by lazy { MutableLiveData() }

    private val _currentServiceNameLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    private val _userLiveData: MutableLiveData<User> by lazy { MutableLiveData() }
    /**
     * Assigned at construction, which forces the lazy backing field to be created immediately.
     */
    val userLiveData: LiveData<User> = _userLiveData

    private val _vatRegistrationLiveData: MutableLiveData<VATRegistration> by lazy { MutableLiveData() }

    /**
     * Holds the job from the most recent getTimeSlot request; its success callback checks this
     * field before applying the result.
     */
    private var timeSlotJob: Job? = null

    private val _isAddressSelectionServiceSelected: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Starts the address-selection check as soon as the view model exists, independent of any user
     * or cart load.
     */
    init {
        checkAddressSelectionServiceSelected()
    }

    /**
     * Chooses which description to fetch by delivery type: branch_pickup fetches the branch text,
     * scan_and_go fetches nothing, and any other value, including express_delivery or null,
     * fetches the address text.
     */
    private fun getAddressSectionActionDescription(user: User) = when (user.currentDeliveryType) {
        "branch_pickup" -> fetchBranchChangeDescription()
        "scan_and_go" -> {}
        else -> {
            getAddressChangeDesc()
        }
    }

    /**
     * Shared success path for loading and deleting payment methods: it updates the local and
     * app-wide cart holders, then the list, then the selection.
     */
    private fun onPaymentMethods(paymentMethods: List<SavedCard>, cart: Cart) {
        _cartLiveData.value = cart
        CartLiveData.get().setCart(cart)
        _paymentMethodsLiveData.value = paymentMethods
        // An empty string is stored when the cart has no payment method, so the next
        // getPaymentMethods call passes no previous selection.
        selectedPaymentId = cart.paymentMethod?.id ?: ""
        // The selected-method LiveData is left unchanged when the cart has none, so the screen
        // keeps showing the last selection while selectedPaymentId is already empty.
        cart.paymentMethod?.let { _selectedPaymentMethodLiveData.value = it }
    }

    /**
     * For branch_pickup this starts three requests (address section, pickup location, branch
     * description); for scan_and_go only the description step runs, and it does nothing.
     */
    private fun onUser(user: User) {
        if (user.currentDeliveryType != "scan_and_go") {
            getCurrentAddressSection()
        }
        if (user.currentDeliveryType == "express_delivery") {
            getExpressDeliveryTime()
        }
        if (user.currentDeliveryType == "branch_pickup") {
            fetchBranchPickUpLocation()
        }

        getAddressSectionActionDescription(user)
    }

    /**
     * Skips the request entirely once both the date and time are stored, including values restored
     * from saved state, so an existing choice is never overwritten here.
     */
    fun getTimeSlot() {
        if (selectedDateSlot.isEmpty() || selectedTimeSlot.isEmpty()) {
            timeSlotJob = getResult(
                viewModelScope,
                { getTimeSlotUseCase.execute(selectedTimeSlotId, selectedDateSlot) },
                { timeSlots ->
                    // The result is only applied while the time slot request is still active
                    if (timeSlotJob?.isActive == true) {
                        // Takes the first day flagged as selected and, within it, the first
                        // flagged slot; if either is missing nothing is stored and no message is
                        // fetched.
                        timeSlots.firstOrNull { it.isSelected }?.let { days ->
                            days.timeSlot?.firstOrNull { it.isSelected }?.let {
                                selectedTimeSlotId = it.id
                                selectedDateSlot = it.date
                                selectedTimeSlot = it.formattedTime
                                selectedFormattedDateSlot = it.formattedDate
                                // Writing selectedTimeSlot and selectedFormattedDateSlot above
                                // also pushes the new values to the matching saved-state LiveData
                                // observers.
                                setLastSelectedTimeSlot(it)
                                fetchClickCollectCheckoutMessage()
                            }
                        }
                    }
                })
        }
    }

    /**
     * Errors whose apiId is 0 are dropped completely: no progress is hidden and no error state is
     * posted.
     */
    override fun onFailure(apiError: ApiError) {
        // Progress is turned off before the error is posted, so the UI sees the spinner stop
        // first.
        if (apiError.apiId != 0) {
            showAPIProgress(false, apiError.apiId)
            _uiState.value = Event(UiState.ErrorState(apiError))
        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Depends on getUser having already succeeded; while userLiveData has no value the message is
     * not requested.
     */
    fun fetchClickCollectCheckoutMessage() {
        if (userLiveData.value?.currentDeliveryType == "branch_pickup") {
            getResult(
                viewModelScope,
                { getClickCollectCheckoutMessageUseCase.execute(FetchPolicy.Loading) }, { messageResponse ->
                clickCollectCheckoutMessage = messageResponse
            })
        }
    }

    /**
     * Both overloads read the time slot id and e-voucher email from saved state, which fall back
     * to 0 and an empty string when never set, and both pass the id 33.
     */
    fun placeOrder(grandTotal: Double) {
        getResult(viewModelScope, {
            placeOrderUseCase.execute(grandTotal, selectedTimeSlotId, eVoucherEmail)
        }, {
            _placeOrderLiveData.value = it
        }, true, 33)
    }

    fun placeOrder() {
        getResult(viewModelScope, {
            placeOrderUseCase.execute(selectedTimeSlotId, eVoucherEmail)
        }, {
            _placeOrderLiveData.value = it
        }, true, 33)
    }

    /**
     * The cart returned by the use case replaces the local and app-wide cart and, when it carries
     * a method, the selection.
     */
    fun selectPaymentMethod(paymentMethodId: String, cartId: Int) {
        selectPaymentMethod {
            paymentMethodSelectUseCase.execute(
                paymentMethodId,
                cartId
            )
        }
    }

    private fun fetchBranchChangeDescription() {
        getResult(
            viewModelScope,
            { branchRepository.getBranchChangeDescription(FetchPolicy.Loading) }, {
            branchChangeDescription = it
        })
    }

    private fun fetchBranchPickUpLocation() {
        getResult(
            viewModelScope,
            { getBranchPickUpLocationUseCase.execute(FetchPolicy.Loading) }, {
            branchPickUpLocation = it
        })
    }

    /**
     * The function's result must be a Cart, because the success value is cast to Cart and any
     * other type fails at that cast.
     */
    private fun <T> selectPaymentMethod(function: suspend () -> Result2<T>) {
        getResult(
            viewModelScope, function, {
                // The cart is stored before the selection so observers of the selected method see
                // an already updated cart.
                CartLiveData.get().setCart(it as Cart)
                _cartLiveData.value = it
                it.paymentMethod?.let { paymentMethod ->
                    _selectedPaymentMethodLiveData.value = paymentMethod
                    selectedPaymentId = paymentMethod.id
                }
            }, true, 66
        )
    }

    /**
     * Runs directly in viewModelScope, without getResult, so no progress or error state is emitted
     * for this lookup.
     */
    private fun checkAddressSelectionServiceSelected() {
        viewModelScope.launch {
            _isAddressSelectionServiceSelected.value =
                userRepository.getAddressSelectionServiceSelected()
        }
    }

    private fun getAddressChangeDesc() {
        getResult(viewModelScope, {
            addressRepository.getAddressChangeDescription(
                FetchPolicy.Loading
            )
        }, {
            addressChangeDescription = it
        })
    }

    fun getUser() {
        getResult(
            viewModelScope, { userRepository.getUserDetails(FetchPolicy.Empty) }, {
            // The user is stored before onUser runs because fetchClickCollectCheckoutMessage,
            // reached later through getTimeSlot, reads it from userLiveData.
            _userLiveData.value = it
            onUser(it)
        })
    }

    fun getVATRegisteration() {
        getResult(
            viewModelScope, { paymentMethodRepository.getVATRegisteration() }, {
            _vatRegistrationLiveData.value = it
        })
    }

    private fun getCurrentAddressSection() {
        getResult(
            viewModelScope, { userRepository.getUserAddressSection() }, {
            _addressSectionLiveData.value = it
        })
    }

    fun getCurrentServiceName() {
        getResult(
            viewModelScope, { userRepository.getCurrentServiceName() }, {
            _currentServiceNameLiveData.value = it
        })
    }

    private fun getExpressDeliveryTime() {
        getResult(viewModelScope, { orderRepository.getExpressDeliveryTime() }, {
            _expressDeliveryTimeLiveData.value = it
        })
    }

    fun getPaymentMessage() {
        getResult(viewModelScope, { paymentMethodRepository.getPayLaterHint() }, {
            _payLaterHintLiveData.value = it
        })
    }

    /**
     * Passes the current selectedPaymentId so the use case can mark the previously chosen method;
     * the result pair is (methods, cart).
     */
    fun getPaymentMethods(paymentType: String) {
        getResult(
            viewModelScope,
            { getPaymentMethodsWithDefaultSelectionUseCase.execute(paymentType, selectedPaymentId) },
            {
                onPaymentMethods(it.first, it.second)
            },
            true,
            5
        )
    }

    /**
     * Saving through the repository is started and not awaited; the saved-state copy is already
     * updated by the caller.
     */
    private fun setLastSelectedTimeSlot(timeslot: Day.TimeSlot) {
        viewModelScope.launch {
            timeSlotRepository.setSelectedTimeSlot(timeslot)
        }
    }

    /**
     * Clears only the repository's stored slot; the saved-state date and time remain, so
     * getTimeSlot will still skip its request.
     */
    fun clearLastSelectedTimeSlot() {
        viewModelScope.launch {
            timeSlotRepository.clearSelectedTimeSlot()
        }
    }

    fun syncOrderConfigs() {
        viewModelScope.launch {
            configRepository.syncConfigGroup("orders")
        }
    }

    /**
     * The use case returns a pair of the applied promo code and the updated cart; the cart is
     * published before the one-shot promo event.
     */
    fun addPromoCode(promoCode: String, cartId: Int) {
        getResult(viewModelScope, {
            promoCodeUseCase.addPromoCode(promoCode, cartId)
        }, {
            _cartLiveData.value = it.second
            CartLiveData.get().setCart(it.second)
            _addPromoLiveData.value = Event(it.first)
        }, true, 34)
    }

    fun createPaymentLink(
        grandTotal: Double,
        referenceType: String,
        referenceId: Int,
        paymentMethodId: String
    ) {
        getResult(viewModelScope, {
            createPaymentLinkUseCase.execute(
                grandTotal,
                referenceType,
                referenceId.toString(),
                paymentMethodId
            )
        }, {
            _paymentLinkLiveData.value = Event(it)
        }, true, 74)
    }

    fun deletePaymentMethod(paymentMethodId: String, cartId: Int) {
        getResult(viewModelScope, {
            // The payment type is fixed to "prepaid" here, and the returned pair is handled like a
            // fresh payment method load, so the selection can drop to an empty id.
            deletePaymentMethodUseCase.execute(paymentMethodId, "prepaid", cartId)
        }, {
            onPaymentMethods(it.first, it.second)
        }, true, 6)
    }

    /**
     * Here the one-shot deletion event is emitted before the cart is updated, the reverse of the
     * order in addPromoCode.
     */
    fun deletePromo(cartId: Int) {
        getResult(viewModelScope, {
            promoCodeUseCase.deletePromoCode(cartId)
        }, {
            _deletePromoCodeLiveData.value = Event(Unit)
            _cartLiveData.value = it
            CartLiveData.get().setCart(it)
        }, true, 67)
    }

    val cartLiveData: LiveData<Cart>
        get() = _cartLiveData

    val currentServiceNameLiveData: LiveData<String>
        get() = _currentServiceNameLiveData

    val paymentMethodsLiveData: LiveData<List<SavedCard>>
        get() = _paymentMethodsLiveData

    /**
     * Exposed as mutable, so outside code can set a selection directly; such writes do not update
     * selectedPaymentId.
     */
    val selectedPaymentMethodLiveData: MutableLiveData<SavedCard>
        get() = _selectedPaymentMethodLiveData

    /**
     * Each read builds a new mapped LiveData, so an observer must keep and observe the instance it
     * obtained.
     */
    val isPayLaterAvailable: LiveData<Boolean>
        get() = selectedPaymentMethodLiveData.map { paymentMethod -> paymentMethod.isPayLater }

    val addressSectionLiveData: LiveData<ActionItem>
        get() = _addressSectionLiveData

    val addPromoLiveData: LiveData<Event<PromoCode>>
        get() = _addPromoLiveData

    val deletePromoCodeLiveData: LiveData<Event<Unit>>
        get() = _deletePromoCodeLiveData

    val expressDeliveryTimeLiveData: LiveData<String>
        get() = _expressDeliveryTimeLiveData

    val paymentLinkLiveData: LiveData<Event<PaymentLink>>
        get() = _paymentLinkLiveData

    val payLaterHintLiveData: LiveData<String>
        get() = _payLaterHintLiveData

    val placeOrderLiveData: LiveData<PlaceOrder>
        get() = _placeOrderLiveData

    val vatRegistrationLiveData: LiveData<VATRegistration>
        get() = _vatRegistrationLiveData

    /**
     * Stored in saved state under "selectedPaymentId" and reads as an empty string when never set.
     */
    var selectedPaymentId: String
        get() = savedStateHandle.getOrFallback("selectedPaymentId", "")
        set(value) {
            savedStateHandle["selectedPaymentId"] = value
        }
    var selectedTimeSlotId: Int
        get() = savedStateHandle.getOrFallback("selectedTimeSlotId", 0)
        set(value) {
            savedStateHandle["selectedTimeSlotId"] = value
        }

    /**
     * Stored under the key "email", not under a key matching the property name.
     */
    var eVoucherEmail: String
        get() = savedStateHandle.getOrFallback("email", "")
        set(value) {
            savedStateHandle["email"] = value
        }

    var selectedDateSlot: String
        get() = savedStateHandle.getOrFallback("selectedDateSlot", "")
        set(value) {
            savedStateHandle["selectedDateSlot"] = value
        }
    var selectedFormattedDateSlot: String
        get() = savedStateHandle.getOrFallback("selectedFormattedDateSlot", "")
        set(value) {
            savedStateHandle["selectedFormattedDateSlot"] = value
        }
    var selectedTimeSlot: String
        get() = savedStateHandle.getOrFallback("selectedTimeSlot", "")
        set(value) {
            savedStateHandle["selectedTimeSlot"] = value
        }

    /**
     * Because the setter above writes the same key, observers of this LiveData receive every new
     * time written by getTimeSlot.
     */
    val selectedTimeSlotLiveData: LiveData<String>
        get() = savedStateHandle.getLiveData("selectedTimeSlot")
    val selectedFormattedDateSlotLiveData: LiveData<String>
        get() = savedStateHandle.getLiveData("selectedFormattedDateSlot")

    /**
     * Filled once by the coroutine started in init; it has no value until that lookup returns.
     */
    val isAddressSelectionServiceSelected: LiveData<Boolean>
        get() = _isAddressSelectionServiceSelected
}
