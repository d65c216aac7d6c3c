/*
 * Binds the shared checkout view model and the click listeners in onCreateView, then observes the
 * app-wide cart, the UI state and the experience-sent message, and starts all requests through
 * getData. handleUiState shows the loader only for apiId 31 and replaces the screen with the error
 * UI only when no order is held; every other error goes to ErrorHandler. onRetry from the error
 * screen runs getData again. Every action uses the order id from the navigation arguments.
 */
package com.norberen.store.ui.fragments.checkout_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.CheckoutSuccessBinding
import app.error.ErrorHandler
import app.listeners.CartLiveData
import app.listeners.ViewClickListener
import app.model2.CartAction
import app.navigation.AppNavDirections
import app.util2.safeNavigate
import app.util2.showToast
import checkout.ui.CheckoutSuccessFragmentArgs
import com.norberen.store.R
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.OrderRateExperience
import com.norberen.store.ui.base.UiState
import koin.ext.koinNavGraphViewModel

/**
 * The order just placed: checkout hands it over through the checkout graph's view model, so it is
 * loaded here only when that view model has none (e.g. after process death).
 */
class CheckoutSuccessFragment : BaseStateFragment(), View.OnClickListener {

    private lateinit var binding: CheckoutSuccessBinding
    private val arg: CheckoutSuccessFragmentArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Scoped to the checkout graph's back stack entry, so it is the same instance checkout filled,
     * and it lives as long as that graph stays on the back stack.
     */
    private val checkoutSuccessViewModel: CheckoutSuccessViewModel by koinNavGraphViewModel(R.id.nav_graph_checkout)

    private val orderVarietyClickListener = View.OnClickListener {
        navController.safeNavigate(CheckoutSuccessDirections.actionToOrderVarietyDetailBottomSheet(arg.orderHashedId))
    }

    /**
     * Sends the chosen answer's value for this order; the server's reply arrives through
     * experienceSentLiveData.
     */
    private val ratingListener = object : ViewClickListener<OrderRateExperience.Value> {
        override fun onClick(view: View, item: OrderRateExperience.Value) {
            checkoutSuccessViewModel.sendOrderExperience(arg.orderHashedId, item.value)
        }
    }

    private val cartActionListener = object : ViewClickListener<CartAction> {
        override fun onClick(view: View, item: CartAction) {
            // Passes every field of the CartAction on unchanged.
            checkoutSuccessViewModel.updateCart(
                item.product, item.quantity, item.selectedSize, item.varietyOptions, item.cartItemId, item.action
            )
        }
    }

    private val placementClickListener = object : ViewClickListener<CartProduct> {
        override fun onClick(view: View, item: CartProduct) {
            navController.safeNavigate(CheckoutSuccessDirections.actionToProductDetailFragment(item.varietyId))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CheckoutSuccessBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(checkoutSuccessViewModel)
        binding.setTitle(arg.messageTitle)
        binding.setOnClickListener(this)
        binding.setOrderVarietyClickListener(orderVarietyClickListener)
        binding.setRatingListener(ratingListener)
        binding.setCartActionListener(cartActionListener)
        binding.setPlacementClickListener(placementClickListener)
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CartLiveData is app-wide, so cart changes made anywhere, including on this screen,
        // rebind here.
        CartLiveData.get().observe(viewLifecycleOwner) { binding.setCart(it) }
        viewLifecycleOwner.observeEvent(checkoutSuccessViewModel.uiState, ::handleUiState)
        viewLifecycleOwner.observeEvent(checkoutSuccessViewModel.experienceSentLiveData) { showToast(it) }
        // Runs on every view creation; the order load itself is skipped when the view model
        // already holds the order.
        getData()
        analytics.trackScreen("checkout_success")
    }

    private fun getData() {
        if (checkoutSuccessViewModel.order == null) {
            checkoutSuccessViewModel.getOrder(arg.orderHashedId, true)
        }
        // These requests are independent; each reports its own progress and failure through
        // uiState.
        checkoutSuccessViewModel.getPayHintMessage()
        checkoutSuccessViewModel.checkAddressSelectionServiceSelected()
        checkoutSuccessViewModel.showNeedHelp()
        checkoutSuccessViewModel.getOrderExperience(arg.orderHashedId)
        checkoutSuccessViewModel.syncCart()
    }

    private fun handleUiState(state: UiState<Unit>) {
        // Progress for any apiId other than 31 is ignored.
        when (state) {
            is UiState.ProgressState -> if (state.apiId == 31) {
                if (state.isLoading) showLoader(R.string.please_wait) else hideLoader()
            }
            // Only a failed load of the order itself replaces the screen; other calls just report.
            is UiState.ErrorState -> if (state.errorData.apiId == 31 && checkoutSuccessViewModel.order == null) {
                showErrorUI(state.errorData)
            } else {
                // Example: a failed experience fetch, or a failed reload while an order is already
                // shown, only goes to ErrorHandler.
                ErrorHandler.handleError(context, state.errorData)
            }
        }
    }

    override fun onRetry() {
        // Repeats every request, not just the failed one; the order is loaded only if it is still
        // missing.
        getData()
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id does nothing.
        when (view?.id) {
            R.id.btnOrderSummary -> navController.safeNavigate(
                CheckoutSuccessDirections.actionToOrderDetailFragment(arg.orderHashedId)
            )
            R.id.btnPayNow -> navController.safeNavigate(AppNavDirections.actionToPaymentMethodSheet(arg.orderHashedId))
            R.id.tvNeedHelp -> navController.safeNavigate(CheckoutSuccessDirections.actionToSupportSheet())
            R.id.btnContinueShopping -> navController.safeNavigate(AppNavDirections.actionHomeFragmentSelf())
        }
    }
}
