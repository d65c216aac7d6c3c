/*
 * Drives the checkout screen: it loads the user, cart, payment methods, time slots and promo state
 * from PlaceOrderViewModel, checks the user's choices, and either places the order directly or
 * opens a payment form first. onCreateView binds the layout and asks for data, onViewCreated
 * attaches listeners and observers, and the observer callbacks fill the lateinit user and cart
 * that later click handlers and validation read. Loading and error states arrive through one
 * uiState stream and are routed by apiId to shimmer, loaders, promo field states or error dialogs.
 * A payment result comes back through this destination's savedStateHandle and then triggers the
 * order or a failure dialog. A successful order resets the shared cart and moves on to one of two
 * success screens.
 */
package com.norberen.store.ui.fragments.placeorder

import android.os.Bundle
import app.notification.actions.ActionType
import app.notification.actions.LandingType
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.ErrorHandler
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.SavedCard
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel
import com.norberen.store.ui.views.MultiShowCase
import app.model2.Cart
import app.model2.PlaceOrder
import app.model2.PromoCode
import app.model2.User
import app.callbacks.DialogButtonListener
import home.HomeViewModel
import app.ui.views.CalloutDrawer
import app.navigation.CheckoutNavDirections
import app.navigation.ScanGoSuccessDirections
import app.listeners.CartLiveData
import app.listeners.DeepLinks
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.listeners.UpdateTextWatcher
import app.listeners.ViewClickListener
import app.databinding.OrderPlaceFragmentBinding
import app.ui.adapters.CartPriceAdapter
import app.ui.adapters.PaymentMethodAdapter
import koin.ext.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseStateFragment
import app.base.observeEvent
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setGone
import app.util2.setVisible
import app.util2.getString
import app.callbacks.EmptyDialogButtonListener

/**
 * Implements View.OnClickListener so the fragment itself can be bound as the layout's
 * onClickListener; onClick dispatches on the clicked view's id.
 */
class PlaceOrderFragment : BaseStateFragment(), View.OnClickListener {

    /**
     * Bound into the layout as onCartCheckoutAdapterListener; any click it receives opens the cart
     * sheet, whatever view was tapped.
     */
    private val cartAdapterListener = View.OnClickListener {
        navController.safeNavigate(
            PlaceOrderDirections.actionToCheckoutCartSheet()
        )
    }
    /**
     * Assigned in onCreateView; user and cart are assigned only when their observers fire, so code
     * that reads them before then throws UninitializedPropertyAccessException unless it checks
     * isInitialized first.
     */
    private lateinit var binding: OrderPlaceFragmentBinding
    private lateinit var user: User
    private lateinit var cart: Cart
    /**
     * Resolved on first use, so it needs the fragment to already be attached to a navigation host.
     */
    private val navController: NavController by lazy {
        findNavController()
    }
    private lateinit var paymentMethodsAdapter: PaymentMethodAdapter
    /**
     * Stays null until showBranchLocateShowCase builds it; onDestroyView removes its view when it
     * is set.
     */
    private var branchLocationShowCase: MultiShowCase? = null
    private lateinit var cartPriceListAdapter: CartPriceAdapter

    /**
     * Three scopes: this fragment's own view model, the activity-wide HomeViewModel used for
     * in-app deep links, and a view model obtained for the nav_graph_checkout graph that receives
     * the order before the success screen opens.
     */
    internal val placeOrderViewModel: PlaceOrderViewModel by viewModel()
    private val mainSharedViewModel: HomeViewModel by activityViewModel()
    private val checkoutSuccessViewModel: CheckoutSuccessViewModel by koinNavGraphViewModel(R.id.nav_graph_checkout)
    /**
     * Lazy so that setListener adds and onDestroyView removes the very same watcher instance.
     */
    private val emailWatcher by lazy {
        UpdateTextWatcher {
            onEmailTextChanged()
        }
    }

    /**
     * Runs from onCreateView and again from onRetry. The payment message and the prepaid payment
     * methods are requested only while cartLiveData has no value; once the view model holds a
     * cart, for example when the view is recreated, those two calls are skipped.
     */
    private fun getData() {
        placeOrderViewModel.getUser()
        placeOrderViewModel.fetchClickCollectCheckoutMessage()
        placeOrderViewModel.getVATRegisteration()
        if (placeOrderViewModel.cartLiveData.value == null) {
            placeOrderViewModel.getPaymentMessage()
            placeOrderViewModel.getPaymentMethods("prepaid")
        }
    }

    /**
     * A selectedTimeSlotId of 0 is treated as no slot chosen, so an existing choice is never
     * refetched or overwritten; the three listed delivery types never fetch slots at all.
     */
    private fun getTimeSlots(user: User) {
        if (placeOrderViewModel.selectedTimeSlotId == 0) {
            when (user.currentDeliveryType) {
                "scan_and_go", "express_delivery", "digital_product" -> {
                    // time slots are not fetched for these delivery types
                }
                else -> {
                    placeOrderViewModel.getTimeSlot()
                }
            }
        }
    }

    // apiId tells which request the state belongs to
    private fun handleUiState(state: UiState<Unit>) {
        // Progress states are matched on state.apiId and error states on errorData.apiId; progress
        // for an unlisted apiId is ignored, while an error for an unlisted apiId falls through to
        // ErrorHandler. Every other state type is ignored.
        when (state) {
            is UiState.ProgressState -> {
                when (state.apiId) {
                    // While loading, the content and the total bar are hidden behind the shimmer
                    // placeholder; when loading ends, hiding the shimmer is the only step taken
                    // here.
                    5 -> {
                        if (state.isLoading) {
                            binding.run {
                                clContent.setGone()
                                clTotalAmount.setGone()
                                shimmer.parentLayout.setVisible()
                            }
                        } else {
                            binding.shimmer.parentLayout.setGone()
                        }
                    }

                    // These ids block the screen with the please-wait loader and hide it when
                    // loading ends, in the same way as 66, 74 and 69 below.
                    6, 33 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }

                    // Only the start of loading is handled here; the promo field leaves
                    // PROMO_LOADING through the setViewState calls in the error branches below or
                    // in the promo result observers in observeLiveData.
                    34, 67 -> {
                        if (state.isLoading) {
                            setViewState(PROMO_LOADING)
                        }
                    }

                    66 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }

                    74 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }

                    69 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            is UiState.ErrorState -> {
                when (state.errorData.apiId) {
                    // Shows the full-screen error UI; its retry calls onRetry, which runs getData
                    // again.
                    5 -> {
                        showErrorUI(state.errorData)
                    }

                    // For apiId 33, type 2 shows the server message, or the not-placed text when
                    // the message is null or empty (null becomes an empty string, and ifEmpty
                    // swaps in the fallback). Types 3 and 4 always use the fallback text. Every
                    // branch that reaches onPlaceOrderFailed pops this screen when its button is
                    // tapped.
                    33 -> {
                        when (state.errorData.errorType) {
                            2 -> {
                                onPlaceOrderFailed(
                                    getString(R.string.alert),
                                    (state.errorData.errorMessage ?: "")
                                        .ifEmpty { getString(R.string.orderWasNotPlaced) }
                                )
                            }
                            3, 4 -> {
                                onPlaceOrderFailed(
                                    getString(R.string.alert), getString(R.string.orderWasNotPlaced)
                                )
                            }
                            // Type 10 shows the items-price-changed message only for error code
                            // 11; any other code goes to ErrorHandler.
                            10 -> when (state.errorData.errorCode) {
                                11 -> {
                                    onPlaceOrderFailed(
                                        getString(R.string.alert),
                                        getString(R.string.cart_change_items_price)
                                    )
                                }
                                else -> {
                                    ErrorHandler.handleError(
                                        context,
                                        state.errorData
                                    )
                                }
                            }
                            else -> ErrorHandler.handleError(context, state.errorData)
                        }
                    }

                    // Type 2 clears and re-enables the promo field, then shows the server message
                    // only when it is non-empty, which the !! relies on. Other types re-enable the
                    // field but keep its text, so the user can try the same code again.
                    34 -> {
                        when (state.errorData.errorType) {
                            2 -> {
                                setViewState(PROMO_INVALID)
                                if (state.errorData.errorMessage.isNotNullOrEmpty())
                                    UiHelper.showAlertDialog(
                                        requireContext(),
                                        R.color.panda_click_red_light,
                                        R.drawable.ic_icon_alert_wrong,
                                        R.color.panda_click_red,
                                        description = state.errorData.errorMessage!!,
                                        neutralButton = getString(R.string.ok)
                                    )
                            }
                            else -> {
                                setViewState(PROMO_LOAD_ERROR)
                                ErrorHandler.handleError(context, state.errorData)
                            }
                        }
                    }

                    66 -> {
                        ErrorHandler.handleError(context, state.errorData)
                    }

                    // The field stays disabled with its button visible, so the code that was
                    // already applied is kept in place.
                    67 -> {
                        setViewState(PROMO_HIDE_LOADING)
                        ErrorHandler.handleError(context, state.errorData)
                    }

                    // Same type 10, code 11 handling as apiId 33, but every other error goes
                    // straight to ErrorHandler rather than to a not-placed dialog.
                    74 -> {
                        when (state.errorData.errorType) {
                            10 -> {
                                when (state.errorData.errorCode) {
                                    11 -> {
                                        onPlaceOrderFailed(
                                            getString(R.string.alert),
                                            getString(R.string.cart_change_items_price)
                                        )
                                    }
                                    else -> {
                                        ErrorHandler.handleError(
                                            context,
                                            state.errorData
                                        )
                                    }
                                }
                            }
                            else -> {
                                ErrorHandler.handleError(
                                    context,
                                    state.errorData
                                )
                            }
                        }
                    }

                    else -> {
                        ErrorHandler.handleError(
                            context,
                            state.errorData
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The click listener is attached before the adapter is installed. Prices are listed vertically
     * and payment methods horizontally. A null itemAnimator turns off RecyclerView item
     * animations, so the selection is redrawn without an animation.
     */
    private fun initAdapter() {
        cartPriceListAdapter = CartPriceAdapter()
        paymentMethodsAdapter = PaymentMethodAdapter()
        paymentMethodsAdapter.onItemClickListener = paymentMethodSelectListener
        binding.rvPriceItems.run {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL,
                false
            )
            adapter = cartPriceListAdapter
        }
        binding.rvPaymentMethods.run {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = paymentMethodsAdapter
            itemAnimator = null
        }
    }

    /**
     * Enables or disables the promo code field and sets the visibility of its add button and progress bar.
     *
     * @param isEditable whether the promo code field is enabled
     */
    private fun initPromoCodeComponent(
        isEditable: Boolean,
        positionAddBtn: Int,
        visibleProgressBar: Int
    ) {
        // positionAddBtn and visibleProgressBar take View.VISIBLE, INVISIBLE or GONE, as passed by
        // setViewState and resetPromoCodeComponent.
        binding.layoutPromoCode.run {
            etPromoCode.isEnabled = isEditable
            btnAddPromoCode.visibility = positionAddBtn
            progressBar.visibility = visibleProgressBar
        }
    }

    /**
     * Two rule sets. Digital products, express delivery and scan-and-go need no time slot, and
     * only digital products also need a valid e-voucher email. Checks run in order and stop at the
     * first failure, so only one message is ever shown. For example, standard delivery with no
     * slot and no payment method reports only the time slot. setCheckoutButtonState passes false
     * to get the result without any dialog.
     */
    private fun isValidCheckout(showErrorMessage: Boolean): Boolean {
        val serviceType = (user.currentDeliveryType)
        if (serviceType == "digital_product" || serviceType == "express_delivery" || serviceType == "scan_and_go") {
            when {
                placeOrderViewModel.selectedPaymentId.isEmpty() -> {
                    if (showErrorMessage)
                        showValidationError(getString(R.string.please_choose_payment_method))
                }
                // Reached only when a payment method is set, so the terms checkbox is always
                // checked after the payment method.
                binding.cbTermsAndCondition.isChecked -> {
                    // The email is checked only after terms are accepted, so a missing email is
                    // reported after the other missing choices.
                    return if (user.currentDeliveryType == "digital_product") {
                        isValidEmail(showErrorMessage)
                    } else {
                        true
                    }
                }
                else -> {
                    if (showErrorMessage)
                        showValidationError(getString(R.string.please_accept_terms_and_conditions))
                }
            }
        } else {
            val viewModel = placeOrderViewModel
            when {
                // Both a date slot and a non-zero time slot id are required; the time slot sheet
                // pre-fills them through onClick.
                viewModel.selectedDateSlot.isEmpty() ||
                    viewModel.selectedTimeSlotId == 0 ->
                    if (showErrorMessage)
                        showValidationError(getString(R.string.please_select_time_slot))

                viewModel.selectedPaymentId.isEmpty() ->
                    if (showErrorMessage)
                        showValidationError(getString(R.string.please_choose_payment_method))
                binding.cbTermsAndCondition.isChecked -> return true
                else ->
                    if (showErrorMessage)
                        showValidationError(getString(R.string.please_accept_terms_and_conditions))
            }
        }
        // Every failing branch falls through to here; only the success branches return true early.
        return false
    }

    /**
     * Validates the email stored in the view model rather than the field's text; onUser and
     * onEmailTextChanged keep that copy up to date.
     */
    private fun isValidEmail(showErrorMessage: Boolean): Boolean {
        when {
            placeOrderViewModel.eVoucherEmail.isEmpty() -> {
                if (showErrorMessage)
                    showValidationError(getString(R.string.email_address_is_empty))
            }
            UiHelper.isEmailValid(placeOrderViewModel.eVoucherEmail) -> return true
            else -> {
                if (showErrorMessage)
                    showValidationError(getString(R.string.email_address_is_invalid))
            }
        }
        return false
    }

    /**
     * The same button both adds and removes a code. When the cart already has a promo code it is
     * deleted; otherwise a non-empty field is submitted. An empty field with no promo code does
     * nothing. This needs cart to be set.
     */
    private fun loadPromoDetails() {
        when {
            cart.promoCode != null -> {
                placeOrderViewModel.deletePromo(cart.id)
            }
            binding.layoutPromoCode.etPromoCode.getString().isNotEmpty() -> {
                placeOrderViewModel.addPromoCode(
                    binding.layoutPromoCode.etPromoCode.getString(),
                    cart.id
                )
            }
        }
    }

    /**
     * Called from onViewCreated, so every observer is tied to the current view's lifecycle.
     * Observers registered with plain observe receive the latest stored value on registration, so
     * data that arrived before the view existed is still applied.
     */
    private fun observeLiveData() {
        observeSavedState()
        placeOrderViewModel.userLiveData.observe(viewLifecycleOwner, ::onUser)
        placeOrderViewModel.paymentMethodsLiveData.observe(viewLifecycleOwner, ::onPaymentMethods)
        placeOrderViewModel.selectedPaymentMethodLiveData.observe(
            viewLifecycleOwner,
            ::onPaymentMethodSelected
        )
        placeOrderViewModel.cartLiveData.observe(viewLifecycleOwner, ::onCart)
        viewLifecycleOwner.observeEvent(placeOrderViewModel.uiState, ::handleUiState)
        // A payment link opens the payment form; its result returns through the keys observed in
        // observeSavedState.
        viewLifecycleOwner.observeEvent(placeOrderViewModel.paymentLinkLiveData) { paymentLink ->
            navController.safeNavigate(PlaceOrderDirections.actionToPaymentForm(paymentLink))
        }
        viewLifecycleOwner.observeEvent(placeOrderViewModel.addPromoLiveData, ::onLoadPromoDetails)
        // A successful promo deletion clears and re-enables the field through PROMO_EMPTY.
        viewLifecycleOwner.observeEvent(placeOrderViewModel.deletePromoCodeLiveData) {
            setViewState(
                PROMO_EMPTY
            )
        }

        placeOrderViewModel.placeOrderLiveData.observe(viewLifecycleOwner, ::onPlaceOrderSuccess)
        // Only the button tint is refreshed here; the chosen slot itself is read from the view
        // model during validation.
        placeOrderViewModel.selectedTimeSlotLiveData.observe(viewLifecycleOwner) {
            setCheckoutButtonState()
        }
    }

    /**
     * Reads results left on this destination's back stack entry: paymentStatus true places the
     * order, and false shows a failure dialog using paymentFailureMessage, or the failed-payment
     * text when that is missing, not a String, or empty.
     */
    private fun observeSavedState() {
        val navBackStackEntry = navController.getBackStackEntry(R.id.placeOrderFragment)
        navBackStackEntry.savedStateHandle
            .getLiveData<Boolean>("paymentStatus")
            .observe(viewLifecycleOwner) { paymentStatus ->
                if (paymentStatus)
                    placeOrderViewModel.placeOrder()
                else {
                    val failureMessage =
                        navBackStackEntry.savedStateHandle.get<Any>(
                            "paymentFailureMessage",
                        ) as? String ?: ""
                    onPlaceOrderFailed(
                        getString(R.string.alert),
                        failureMessage.ifEmpty { getString(R.string.failedPayment) }
                    )
                }
                // The keys are removed after handling, so the getLiveData call made for a
                // recreated view does not act on the same result again.
                navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                    "paymentStatus",
                )
                navController.currentBackStackEntry?.savedStateHandle?.remove<String>(
                    "paymentFailureMessage",
                )
            }
        // The back stack entry outlives the fragment's view, so this observer is removed on view
        // destroy below. While a paymentStatus result is pending, it refreshes the button tint on
        // each resume.
        val currentNavStackEntryObserver =
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event,
                ) {
                    if (event == Lifecycle.Event.ON_RESUME &&
                        navBackStackEntry.savedStateHandle.contains("paymentStatus")
                    ) {
                        setCheckoutButtonState()
                    }
                }
            }
        navBackStackEntry.lifecycle.addObserver(currentNavStackEntryObserver)
        // The time slot sheet leaves its choice on this entry; it is copied into the view model on
        // resume.
        val savedStateEntryObserver = SavedStateEntryObserver(navBackStackEntry, this)
        navBackStackEntry.lifecycle.addObserver(savedStateEntryObserver)
        viewLifecycleOwner.lifecycle.addObserver(NavEntryLifecycleObserver(navBackStackEntry, savedStateEntryObserver))
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.lifecycle.removeObserver(
                        currentNavStackEntryObserver
                    )
                }
            },
        )
    }

    /**
     * Stores the cart for the promo and payment calls. Only an applied promo is reflected in the
     * field; a cart without one leaves the field as it is, and clearing happens through the
     * delete-promo event.
     */
    internal fun onCart(cart: Cart) {
        this.cart = cart
        cart.run {
            if (promoCode != null) {
                binding.layoutPromoCode.etPromoCode.setText(promoCode.code)
                setViewState(PROMO_VALID)
            }
        }
    }

    /**
     * Opens the address section action, asking for confirmation first when a change description exists.
     */
    private fun onClickAddressSectionAction() {
        // Only branch pickup passes an actionUrl bundle pointing to the in-app cart link, and it
        // uses the branch change text rather than the address change text. A null or empty action
        // does nothing.
        val action = placeOrderViewModel.addressSectionLiveData.value?.action
        val bundle = if (user.currentDeliveryType == "branch_pickup") {
            bundleOf("actionUrl" to DeepLinks.buildInAppLink("cart"))
        } else {
            null
        }
        val changeMessage = if (user.currentDeliveryType == "branch_pickup") {
            placeOrderViewModel.branchChangeDescription
        } else {
            placeOrderViewModel.addressChangeDescription
        }
        if (action.isNotNullOrEmpty()) {
            if (changeMessage.isNotEmpty()) {
                showAddressSectionActionDialog(changeMessage, action!!, bundle)
            } else {
                navController.safeNavigate(requireContext(), action!!, bundle)
            }
        }
    }

    /**
     * Validates with messages shown. For branch pickup, a non-empty collect message must be
     * confirmed in a dialog before the order is placed.
     */
    private fun onClickCheckout() {
        if (isValidCheckout(true)) {
            if (user.currentDeliveryType == "branch_pickup" && placeOrderViewModel.clickCollectCheckoutMessage.isNotEmpty()) {
                showCheckoutMessage(placeOrderViewModel.clickCollectCheckoutMessage)
            } else {
                placeOrder()
            }
        }
    }

    internal fun onEmailTextChanged() {
        if (binding.etEmail.editText.isFocused || binding.etEmail.text.isNotNullOrEmpty()) {
            placeOrderViewModel.eVoucherEmail = binding.etEmail.text.trim().toString()

            when {
                binding.etEmail.text.trim().toString().isEmpty() ->
                    binding.etEmail.showError(getString(R.string.email_address_is_empty))
                !UiHelper.isEmailValid(binding.etEmail.text.trim().toString()) -> binding.etEmail.showError(getString(R.string.email_address_is_invalid))
                else -> binding.etEmail.selectedEditText()
            }
            setCheckoutButtonState()
        }
    }

    /**
     * On success the field locks with a cancel button. On failure it is cleared. In both cases a
     * dialog appears only when the title or the body is non-empty.
     */
    internal fun onLoadPromoDetails(promo: PromoCode) {
        if (promo.success) {
            setViewState(PROMO_VALID)
            if (promo.messageTitle.isNotEmpty() || promo.messageBody.isNotEmpty())
                UiHelper.showAlertDialog(
                    requireContext(),
                    bgColor = R.color.colorGreenLight,
                    icon = R.drawable.ic_icon_discount,
                    image = R.color.colorPrimary,
                    title = promo.messageTitle,
                    description = promo.messageBody,
                    positiveButton = getString(R.string.ok)
                )
        } else {
            setViewState(PROMO_INVALID)
            if (promo.messageTitle.isNotNullOrEmpty() || promo.messageBody.isNotNullOrEmpty()) {
                UiHelper.showAlertDialog(
                    requireContext(),
                    bgColor = R.color.panda_click_red_light,
                    icon = R.drawable.ic_icon_alert_wrong,
                    image = R.color.panda_click_red,
                    title = promo.messageTitle,
                    description = promo.messageBody,
                    neutralButton = getString(R.string.ok)
                )
            }
        }
    }

    /**
     * The adapter marks the card with the given id as selected; the button tint is refreshed
     * because the payment choice is part of validation.
     */
    internal fun onPaymentMethodSelected(selectedPaymentMethod: SavedCard) {
        paymentMethodsAdapter.selectPaymentMethod(selectedPaymentMethod.id)
        setCheckoutButtonState()
    }

    /**
     * The adapter gets its own mutable copy of the list, and the payment section is shown once
     * methods exist.
     */
    internal fun onPaymentMethods(paymentMethods: List<SavedCard>) {
        paymentMethodsAdapter.items = paymentMethods.toMutableList()
        binding.paymentMethodGroups.setVisible()
        // The branch showcase is offered only for branch pickup, after the payment methods arrive
        // (they can arrive before the user).
        if (placeOrderViewModel.userLiveData.value?.currentDeliveryType == "branch_pickup")
            showBranchLocateShowCase()
    }

    // shows the failure and navigates back when its button is tapped
    private fun onPlaceOrderFailed(title: String, message: String) {
        // Not cancelable, so the only way out is the OK button, which pops this screen off the
        // back stack.
        UiHelper.showAlertDialog(
            requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.panda_click_red,
            title = title,
            description = message,
            neutralButton = getString(R.string.ok),
            cancelable = false,
            callback = object : EmptyDialogButtonListener() {
                override fun onNeutral(view: View) {
                    super.onNeutral(view)
                    navController.popBackStack()
                }
            },
        )
    }

    /**
     * Analytics are sent only when a cart was received. The shared cart and the last time slot are
     * then cleared, so the next checkout starts empty. Delivery type 3 goes to the scan-and-go
     * success screen, with an empty amount when grantTotal is null. Every other type first hands
     * the order to the checkout-graph view model and then opens checkout success.
     */
    internal fun onPlaceOrderSuccess(placeOrder: PlaceOrder) {
        if (this::cart.isInitialized) {
            cart.run {
                analytics
                    .trackOrderPlaced(
                        this,
                        promoCode?.code,
                        placeOrder.order.hashedId,
                        placeOrder.order.createdAt
                    )
            }
        }
        CartLiveData
            .get()
            .resetCart()
        placeOrderViewModel.clearLastSelectedTimeSlot()
        if (placeOrder.order.delivery?.deliveryType == 3) {
            navController.safeNavigate(
                ScanGoSuccessDirections.actionScanGoSuccessFragment(
                    placeOrder.order.grantTotal?.formattedAmount
                        ?: "",
                    placeOrder.order.hashedId,
                    placeOrder.order.id,
                )
            )
        } else {
            checkoutSuccessViewModel.setOrder(placeOrder.order)
            navController.safeNavigate(
                PlaceOrderDirections.actionToCheckoutSuccess(
                    placeOrder.message,
                    placeOrder.order.hashedId,
                ),
            )
        }
    }

    /**
     * Stores the user, then fetches time slots when needed. For digital products, an email already
     * typed is kept, and the account email fills it only when it is empty. setText goes through
     * the email watcher attached in setListener, so the value is validated at once.
     */
    internal fun onUser(user: User) {
        this.user = user
        getTimeSlots(user)
        if (user.currentDeliveryType == "digital_product") {
            if (placeOrderViewModel.eVoucherEmail.isEmpty()) {
                placeOrderViewModel.eVoucherEmail = user.email
            }
            binding.etEmail.setText(placeOrderViewModel.eVoucherEmail)
        }
    }

    /**
     * Uses the cart's grand total, or 0.0 when there is none. A total of exactly 0.0 or the COD
     * payment id places the order directly; anything else creates a payment link for the cart. For
     * example, a total of 0.0 with a card selected still skips payment. Nothing happens while
     * cartLiveData is empty.
     */
    private fun placeOrder() {
        placeOrderViewModel.cartLiveData.value?.run {
            val grandTotalAmount = grandTotal?.amount ?: 0.0
            if (grandTotalAmount == 0.0 || placeOrderViewModel.selectedPaymentId == "COD") {
                placeOrderViewModel.placeOrder(grandTotalAmount)
            } else {
                placeOrderViewModel.createPaymentLink(
                    grandTotalAmount,
                    "cart",
                    id,
                    placeOrderViewModel.selectedPaymentId
                )
            }
        }
    }

    /**
     * Method to reset the promo code component to the original state.
     */
    private fun resetPromoCodeComponent() {
        binding.layoutPromoCode.run {
            btnAddPromoCode.setText(R.string.add)
            etPromoCode.setText("")
        }
        // After the text is cleared, the field is re-enabled with its add button shown and the
        // spinner hidden.
        initPromoCodeComponent(true, View.VISIBLE, View.GONE)
    }

    /**
     * Skipped until the user is known, because isValidCheckout reads user. Only the tint changes
     * and the button stays clickable; onClickCheckout validates again and shows the message.
     */
    private fun setCheckoutButtonState() {
        if (this::user.isInitialized) {
            binding.btnCheckOut.backgroundTintList =
                AppCompatResources.getColorStateList(
                    requireContext(),
                    if (isValidCheckout(false)) R.color.colorPrimary else R.color.dark_gray
                )
        }
    }

    /**
     * The function handles the viewState of the viewPromoCode and the button for adding promo code.
     *
     * @param state state of the viewProgress and the button to be painted.
     */
    private fun setViewState(state: Int) {
        binding.layoutPromoCode.run {
            // PROMO_EMPTY and PROMO_INVALID both clear the text. PROMO_LOAD_ERROR keeps the text
            // and stays editable. PROMO_HIDE_LOADING keeps the field locked. PROMO_VALID relabels
            // the button Cancel, so the next tap deletes the code through loadPromoDetails.
            when (state) {
                PROMO_EMPTY ->
                    resetPromoCodeComponent()
                PROMO_VALID -> {
                    btnAddPromoCode.setText(R.string.cancel)
                    initPromoCodeComponent(false, View.VISIBLE, View.GONE)
                }
                PROMO_INVALID -> {
                    resetPromoCodeComponent()
                }
                PROMO_LOADING -> {
                    progressBar.animate()
                    initPromoCodeComponent(false, View.INVISIBLE, View.VISIBLE)
                }
                PROMO_LOAD_ERROR ->
                    initPromoCodeComponent(true, View.VISIBLE, View.GONE)
                PROMO_HIDE_LOADING ->
                    initPromoCodeComponent(false, View.VISIBLE, View.GONE)
            }
        }
    }

    /**
     * Not cancelable. Navigation happens only on Yes, and only if the fragment is still added,
     * because the dialog can outlive it.
     */
    private fun showAddressSectionActionDialog(
        message: String,
        actionUrl: String,
        bundle: Bundle?,
    ) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.panda_click_red,
            title = getString(R.string.areYouSureTitle),
            description = message,
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    if (isAdded) {
                        navController.safeNavigate(requireContext(), actionUrl, bundle)
                    }
                }
            },
            cancelable = false
        )
    }

    /**
     * Continue places the order only while the fragment is still added; Cancel leaves everything
     * unchanged.
     */
    private fun showCheckoutMessage(message: String) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.panda_click_red,
            title = getString(R.string.alert),
            description = message,
            positiveButton = getString(R.string.continue_label),
            negativeButton = getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    if (isAdded) {
                        placeOrder()
                    }
                }
            },
            cancelable = false
        )
    }

    /**
     * One dialog per failed validation; isValidCheckout calls it at most once per check.
     */
    private fun showValidationError(message: String) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.redLight,
            title = getString(R.string.alert),
            description = message,
            positiveButton = getString(R.string.ok),
            btnPositiveColor = R.color.redLight
        )
    }

    /**
     * This method handles the click operation for each view
     */
    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing.
        when (view?.id) {
            R.id.btn_add_promo_code -> {
                loadPromoDetails()
            }
            R.id.btnCheckOut -> {
                onClickCheckout()
            }
            R.id.tv_delivery_time_change -> {
                // The time slot sheet opens with the current slot id and date, so it can show the
                // existing choice.
                navController.safeNavigate(
                    PlaceOrderDirections.actionToTimeSlotBottomSheet()
                        .setTimeSlotId(placeOrderViewModel.selectedTimeSlotId)
                        .setDateSlot(placeOrderViewModel.selectedDateSlot)
                )
            }

            R.id.tvAddAddress -> {
                onClickAddressSectionAction()
            }

            R.id.clBranch -> {
                // Opens a map only when a pickup location is known; the branch name comes from
                // user, which must already be set.
                val geoLocation = placeOrderViewModel.branchPickUpLocation
                if (geoLocation != null) {
                    UiHelper.openGoogleMap(
                        requireContext(),
                        geoLocation.latitude, geoLocation.longitude,
                        user.currentBranchName
                    )
                }
            }
            R.id.cvVatRegister -> {
                // Opens the VAT certificate in a web view only when the registration data and its
                // link are present.
                placeOrderViewModel.vatRegistrationLiveData.value?.certificateLink?.let { url ->
                    navController.safeNavigate(PlaceOrderDirections.actionToWebview(url))
                }
            }

            R.id.tvTermsAndConditionsHint -> {
                navController.safeNavigate(CheckoutNavDirections.actionToTermsConditionFragmentSheet())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The in-app click listener is registered once per fragment instance rather than per view.
        analytics.trackScreen("place_order")
        MoEInAppHelper.getInstance().setClickActionListener(inAppMessageListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout receives the view model, this fragment as click listener and the cart
        // listener as binding variables.
        binding = OrderPlaceFragmentBinding.inflate(inflater, container, false)
        bindEmptyStateStub(binding.stubEmptyState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // data binding variable ids
            setVariable(BR.placeOrderViewModel, this@PlaceOrderFragment.placeOrderViewModel)
            setVariable(BR.onClickListener, this@PlaceOrderFragment)
            setVariable(BR.onCartCheckoutAdapterListener, cartAdapterListener)
        }

        // Adapters are created before any data request, so observer callbacks always find them.
        // Observers are registered later in onViewCreated and still get the latest values.
        initAdapter()
        getData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes what onViewCreated and setListener set up for the view, and removes the showcase
        // view if one was built.
        moEngageHelper.resetAppContext()
        binding.etEmail.editText.removeTextChangedListener(emailWatcher)
        branchLocationShowCase?.removeView()
    }

    override fun onResume() {
        super.onResume()
        // Asks for in-app messages on every resume, not only on the first one.
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListener runs before observeLiveData, so the email watcher is attached before onUser
        // writes the email into the field.
        placeOrderViewModel.syncOrderConfigs()
        placeOrderViewModel.getCurrentServiceName()
        setListener()
        observeLiveData()
        // Paired with resetAppContext in onDestroyView.
        moEngageHelper.setAppContext(listOf("place_order"))
    }

    /**
     * Wires listeners that are not set through data binding: the promo add button, the promo text,
     * the terms checkbox and the email field.
     */
    fun setListener() {
        binding.layoutPromoCode.run {
            btnAddPromoCode.setOnClickListener(this@PlaceOrderFragment)
            etPromoCode.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // The add button is enabled only when the trimmed text is non-empty, so a
                        // code of only spaces keeps it disabled.
                        this@PlaceOrderFragment.binding.layoutPromoCode.btnAddPromoCode.setEnabled(
                            s != null && s.trim().isNotEmpty(),
                            R.color.colorPrimary,
                            R.color.dark_gray
                        )
                    }
                },
            )
        }
        // Toggling terms changes the outcome of isValidCheckout, so the tint is refreshed.
        binding.cbTermsAndCondition.setOnCheckedChangeListener { compoundButton, checked ->
            setCheckoutButtonState()
        }
        binding.etEmail.addTextWatcherListener(emailWatcher)
    }

    /**
     * Selects the clicked payment method, or asks to confirm deleting it.
     */
    private val paymentMethodSelectListener =
        object : ViewClickListener<SavedCard> {
            override fun onClick(
                view: View,
                value: SavedCard,
            ) {
                when (view.id) {
                    R.id.clParent -> {
                        // Tapping the card that is already selected sends no request; selection
                        // needs the cart id, so cart must be set.
                        if (!value.isSelected) {
                            placeOrderViewModel.selectPaymentMethod(value.id, cart.id)
                        }
                    }
                    R.id.ivDelete -> {
                        showPaymentCardDeleteAlert(value.id)
                    }
                }
            }
        }

    /**
     * Alert dialog box showing the choice to confirm delete
     */
    fun showPaymentCardDeleteAlert(hashedID: String) {
        // Deletion runs only on OK and sends the cart id together with the card id.
        UiHelper.showAlertDialog(
            context = requireContext(),
            bgColor = R.color.panda_click_red_light,
            icon = R.drawable.ic_icon_alert,
            image = R.color.redLight,
            title = getString(R.string.alert),
            description = getString(R.string.credit_card_delete_confirmation),
            positiveButton = getString(R.string.ok),
            negativeButton = getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    placeOrderViewModel.deletePaymentMethod(hashedID, cart.id)
                }
            }
        )
    }

    /**
     * Only navigation actions of deep-link type are forwarded to the activity view model. Every
     * click returns true, including those it does nothing with.
     */
    private val inAppMessageListener = object : OnClickActionListener {
        override fun onClick(clickData: ClickData): Boolean {
            val action = clickData.action
            if (action.actionType == ActionType.NAVIGATE && action is NavigationAction) {
                if (action.navigationType == LandingType.DEEP_LINKING) {
                    mainSharedViewModel.setInAppDeeplink(action.navigationUrl, true)
                }
            }
            return true
        }
    }

    /**
     * The retry from the error UI runs the same requests as the first load.
     */
    override fun onRetry() {
        getData()
    }

    private fun showBranchLocateShowCase() {
        // Inside the block, isAdded is checked, and null is stored when the fragment is no longer
        // attached, so onDestroyView has nothing to remove.
        isShowCaseShown("click_collect_checkout_branch_location") {
            branchLocationShowCase = if (isAdded) {
                ShowCaseBuilder(requireActivity())
                    .apply {
                        setId("click_collect_checkout_branch_location")
                        addView(
                            binding.clPaymentTimeslotCard.clBranch,
                            getString(R.string.show_case_branch_location),
                            'b',
                            CalloutDrawer(resources.getDimension(R.dimen._8dp))
                        )
                    }
                    .build()
            } else {
                null
            }
        }
    }
    /**
     * Values passed to setViewState; they must stay distinct, because its when picks a branch by
     * exact value.
     */
    companion object {
        const val PROMO_EMPTY = 101
        const val PROMO_LOADING = 102
        const val PROMO_VALID = 103
        const val PROMO_INVALID = 104
        const val PROMO_LOAD_ERROR = 105
        const val PROMO_HIDE_LOADING = 106
    }
}
