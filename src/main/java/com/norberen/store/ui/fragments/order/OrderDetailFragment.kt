/*
 * Shows one order's detail screen, loading it by the hashed id from the navigation arguments and
 * redrawing whenever the view model's order LiveData emits. getData starts the loads,
 * onOrderResult keeps the order in a field and pushes it to view models shared with other
 * destinations, and onClick turns taps into navigation actions that read that field. Bottom sheets
 * return results through this destination's savedStateHandle keys, which observeSavedState reads
 * once and then removes. Showcase overlays are chained after each order result, and their
 * references are kept so that a back press can take them down.
 */
package com.norberen.store.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norberen.store.BR
import com.norberen.store.R
import app.model2.Order
import com.norberen.store.pojo.models.PaymentState
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.views.MultiShowCase
import app.base.BaseStateFragment
import app.base.getCurrentNavGraphBackStackEntry
import app.base.observeEvent
import app.databinding.FragmentOrderDetailBinding
import app.error.ErrorHandler
import error.NetworkConstants.ApiErrorCodes
import app.callbacks.EmptyDialogButtonListener
import app.listeners.UiHelper
import app.listeners.ShowCaseBuilder
import app.ui.views.CalloutDrawer
import app.util2.getOrFallback
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setShimmerVisibility
import app.util2.showToast
import home.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own click listener for the ids handled in onClick and uses the state, retry and
 * loader hooks of BaseStateFragment.
 */
class OrderDetailFragment : BaseStateFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read later by handleUIState and the showcase builders, so those
     * must run after the view exists.
     */
    private lateinit var binding: FragmentOrderDetailBinding
    private val orderDetailViewModel: OrderDetailViewModel by viewModel()
    private val mainSharedViewModel: HomeViewModel by activityViewModel()
    /**
     * Scoped to the current navigation graph's back stack entry, so destinations in the same graph
     * reach this same instance and can read the order set here before navigating.
     */
    private val sharedOrderDetailViewModel: OrderDetailViewModel2 by viewModel(
        ownerProducer = { navController.getCurrentNavGraphBackStackEntry() }
    )
    private val arg: OrderDetailFragmentArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Scoped to the entry below this one, so updates reach the screen underneath; the !! throws if
     * this fragment has no previous back stack entry when the view model is first resolved.
     */
    private val sharedOrderListViewModel: OrderResultViewModel by viewModel(
        ownerProducer = { navController.previousBackStackEntry!! }
    )
    /**
     * Set only in onOrderResult; click handlers and the invoice observer read it, so they need an
     * order to have been delivered first.
     */
    private lateinit var order: Order
    /**
     * Shares the order before navigating so the variety detail destination can read it from the
     * graph-scoped view model.
     */
    private val orderVarietyClickListener = View.OnClickListener {
        sharedOrderDetailViewModel.setOrder(order)
        navController.safeNavigate(
            OrderFragmentDirections.actionToOrderVarietyDetailBottomSheet(arg.orderHashedId)
        )
    }

    /**
     * Kept as fields so the back-press callback can remove whichever overlays were built.
     */
    private var showCasePickupAddress: MultiShowCase?= null
    var showCaseEVoucher: MultiShowCase?= null
    private var showCasePayNow: MultiShowCase?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        binding.apply {
            // Binding variables: click handler, order variety click listener and view model
            setVariable(BR.onClickListener, this@OrderDetailFragment)
            setVariable(BR.orderVarietyClickListener, this@OrderDetailFragment.orderVarietyClickListener)
            setVariable(BR.viewModel, orderDetailViewModel)
            lifecycleOwner = viewLifecycleOwner
            bindEmptyStateStub(stubEmptyState)
        }
        // Default toolbar type until an order arrives; onOrderResult may switch it to 12.
        setToolbarViewType(3)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only an already loaded order; the first load is started by getData from
        // onViewCreated, which passes true for the flag only when nothing is cached.
        if (orderDetailViewModel.orderLiveData.value != null) {
            orderDetailViewModel.getOrder(arg.orderHashedId, false)
        }
    }

    override fun onViewCreated(view: View ,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered as a lifecycle observer, so it follows the view's lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(orderDetailViewModel)
        observeLiveData()
        setBackPressDispatcher()
        getData()
    }


    private fun onItemAddedToCart() {
        requireContext().showToast(R.string.item_added_to_cart_successfully)
    }

    private fun onOrderCancelled(order: Order) {
        sharedOrderListViewModel.setOrder(order)
    }

    private fun setBackPressDispatcher() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Tears down any open showcase, then disables itself before calling onBackPressed
                // again; without disabling, the dispatcher would route the call straight back into
                // this callback.
                override fun handleOnBackPressed() {
                    showCaseEVoucher?.removeView()
                    showCasePickupAddress?.removeView()
                    showCasePayNow?.removeView()
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        )
    }

    /**
     * Dispatches by view id; taps on ids not listed here are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPayNow -> {
                navController.safeNavigate(
                    OrderFragmentDirections.actionToPaymentMethodSheet(arg.orderHashedId)
                )
            }
            R.id.btnReorder -> {
                onReorderClicked()
            }
            R.id.tvCancelOrder -> {
                navController.safeNavigate(
                    OrderFragmentDirections.actionToCancelOrderReasonSheet(arg.orderHashedId)
                )
            }
            R.id.tvOrderProgressAction -> {
                onOrderProgressAction()
            }
            R.id.tvNeedHelp -> {
                navController.safeNavigate(
                    OrderFragmentDirections.actionToSupportSheet()
                )
            }
            R.id.tvMoreInfo -> {
                navigateToTrackOrder()
            }
            R.id.clDeliveryInfo -> {
                with(order.delivery) {
                    // The map opens only when both the delivery and its branch are present;
                    // otherwise the tap does nothing.
                    if (this != null) {
                        branch?.let {
                            UiHelper.openGoogleMap(requireContext(), it.latitude, it.longitude, it.name)
                        }
                    }
                }
            }
        }
    }

    private fun onOrderProgressAction() {
        // Only the action type "branch_pickup_arrival" navigates and sends the analytics event;
        // null or any other value is ignored.
        with(order.orderProgress?.actionType) {
            if (this == "branch_pickup_arrival") {
                navController.safeNavigate(
                    OrderFragmentDirections.actionToClickCollectServiceSheet(orderDetailViewModel.clickCollectMetaData, arg.orderHashedId)
                )
                analytics.trackClickCollectIamHere("Track Order")
            }
        }
    }

    private fun observeSavedState() {
        // Results written by sheets land on this destination's own entry, which outlives the view
        // and survives its recreation.
        val backStackEntry = navController.getBackStackEntry(R.id.orderDetailFragment)
        val savedStateHandle = backStackEntry.savedStateHandle


        // Add an observer for the "paymentStatus" key
        savedStateHandle.getLiveData<Boolean>("paymentStatus")
            .observe(viewLifecycleOwner) { status ->
                // Handle the payment status result
                if (status) {
                    // A true status opens the payment sheet in its succeeded state; false reads
                    // the failure message and opens it in the failed state.
                    navController.safeNavigate(
                        OrderFragmentDirections.actionToPaymentStateBottomSheet(PaymentState.Succeeded)
                    )
                } else {
                    // The message is read from whichever entry is current at that moment and falls
                    // back to the given default when the key is absent.
                    val failureReason = navController.currentBackStackEntry?.savedStateHandle.getOrFallback(
                        "paymentFailureMessage",
                        ""
                    )
                    navController.safeNavigate(
                        OrderFragmentDirections.actionToPaymentStateBottomSheet(
                            PaymentState.Failed(failureReason)
                        )
                    )
                }
                // Remove data from savedStateHandle
                savedStateHandle.remove<Any?>("paymentStatus")
                // Both keys are cleared so a recreated view that observes again does not replay
                // the same payment result.
                savedStateHandle.remove<Any?>("paymentFailureMessage")
            }
        // Handle results left on this entry's saved state each time it resumes
        val currentNavStackEntryObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The selected service type is submitted once and then removed, so later resumes
                // do not submit it again.
                if (backStackEntry.savedStateHandle.contains("selectedServiceType")) {
                    orderDetailViewModel.submitServiceType(
                        arg.orderHashedId,
                        backStackEntry.savedStateHandle.get<String>("selectedServiceType")!!
                    )
                    backStackEntry.savedStateHandle.remove<Any?>("selectedServiceType")
                }
                // The flag defaults to false. If it is true but the shared view model has no order
                // yet, the key is left in place and checked again on the next ON_RESUME.
                val orderCancelled = backStackEntry.savedStateHandle.getOrFallback(
                    "isOrderCancelled",
                    false
                )

                if (orderCancelled && sharedOrderDetailViewModel.orderLiveData.value != null) {
                    orderDetailViewModel.setOrder(sharedOrderDetailViewModel.orderLiveData.value!!)
                    backStackEntry.savedStateHandle.remove<Any?>("isOrderCancelled")
                }
            }
        }
        // Attached to the back stack entry's lifecycle, which lives longer than the view, so it
        // must be detached separately.
        backStackEntry.lifecycle.addObserver(currentNavStackEntryObserver)

        // Ensure to remove the observer when the view is destroyed to avoid leaks
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Detaching when the view is destroyed stops a recreated view from stacking a
                // second observer on the same entry.
                backStackEntry.lifecycle.removeObserver(currentNavStackEntryObserver)
            }
        })
    }

    private fun observeLiveData() {
        // Saved-state observers are registered before the LiveData observers so that pending sheet
        // results are watched from the start.
        observeSavedState()
        orderDetailViewModel.orderLiveData.observe(viewLifecycleOwner, ::onOrderResult)
        observeEvent(viewLifecycleOwner, orderDetailViewModel.addOrderItemToCart) {
            onItemAddedToCart()
        }
        observeEvent(viewLifecycleOwner, orderDetailViewModel.uiState, ::handleUIState)
        observeEvent(viewLifecycleOwner, orderDetailViewModel.addOrderToCartLiveData) {
            requireContext().showToast(R.string.items_added_to_cart_successfully)
        }
        observeEvent(viewLifecycleOwner, orderDetailViewModel.submitServiceTypeLiveData) { message ->
            navController.safeNavigate(
                OrderFragmentDirections.actionToClickCollectSuccessFragment(message)
            )
        }
        // The event comes from the activity-scoped view model and opens the e-invoice web view
        // using the order field, so an order must already be loaded.
        observeEvent(viewLifecycleOwner, mainSharedViewModel.showInVoiceLiveData) {
            navController.safeNavigate(
                OrderFragmentDirections.actionToWebview(order.eInvoiceUrl, order.hashedId)
            )
        }

    }

    /**
     * Runs on every emission, including refreshes from onResume and the cancelled-order
     * replacement, so each step below repeats each time.
     */
    private fun onOrderResult(order: Order) {
        this.order = order
        order.delivery?.apply {
            // Delivery type 4 starts periodic status updates for this order and shares the order
            // with the graph-scoped view model.
            if (deliveryType == 4) {
                orderDetailViewModel.initPeriodicOrderStatusUpdate(arg.orderHashedId, true)
                sharedOrderDetailViewModel.setOrder(order)
            }
        }
        sharedOrderListViewModel.setOrder(order)
        // For example, an empty eInvoiceUrl keeps type 3, while any non-empty URL gives 12.
        setToolbarViewType(
            if ((order.eInvoiceUrl.isNotEmpty())) 12
            else 3
        )
        // The showcases are tried again on every emission; their shown-once ids keep them from
        // repeating.
        showShowCases()
    }

    private fun navigateToTrackOrder() {
        sharedOrderDetailViewModel.setOrder(order)
        navController.safeNavigate(
            OrderFragmentDirections.actionToTrackOrderBottomSheet(order.hashedId)
        )
    }

    /**
     * The whole order is added to the cart only after the positive button is pressed; the negative
     * button does nothing beyond the listener's default.
     */
    private fun onReorderClicked() {
        UiHelper.showAlertDialog(
            requireContext(),
            bgColor = R.color.colorGreenLight,
            icon = R.drawable.ic_icon_add_cart,
            image = R.color.colorPrimary,
            title = getString(R.string.addToCart),
            description = getString(R.string.addToCartBody),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    orderDetailViewModel.addOrderToCart()
                }
            }
        )
    }

    private fun getData() {
        orderDetailViewModel.syncCart()
        orderDetailViewModel.getUser()
        // The second argument is true only when no order is cached yet, so a repeated call from
        // onRetry passes false once an order has loaded.
        orderDetailViewModel.getOrder(
            arg.orderHashedId,
            orderDetailViewModel.orderLiveData.value == null
        )
        orderDetailViewModel.showNeedHelp()
        orderDetailViewModel.getPayHintMessage()
    }


    /**
     * Progress and error states are routed by API id; states of any other kind are ignored.
     */
    internal fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    31 -> {
                        // For API id 31, the shimmer follows the loading flag and the content
                        // container is hidden.
                        binding.shimmerFrameLayout.root.setShimmerVisibility(uiState.isLoading)
                        binding.clContent.setGone()
                    }

                    // API ids 29, 30 and 54 use the blocking loader dialog rather than the
                    // shimmer.
                    29, 30, 54 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        }else {
                            hideLoader()
                        }
                    }
                }
            }
            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    31 -> {
                        // An API 31 failure is ignored while an order is already shown, so a
                        // failed refresh keeps the current content on screen.
                        if (orderDetailViewModel.orderLiveData.value != null) return
                        // ORDER_NOT_FOUND shows the empty state; any other code shows the
                        // retryable error UI, whose retry ends up in onRetry.
                        if (uiState.errorData.errorCode == ApiErrorCodes.ORDER_NOT_FOUND) {
                            showEmptyStates()
                        }else {
                            showErrorUI(uiState.errorData)
                        }
                    }
                    else -> {
                        // Errors from any other API id go to the shared error handler instead of
                        // replacing the screen.
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Retry repeats the full initial load, including the cart sync and the user fetch.
     */
    override fun onRetry() {
        getData()
    }

    private fun setToolbarViewType(viewType: Int) {
        super.toolbarViewModel.setToolbarType(viewType)
        // The chosen type is also saved on the current entry's handle under "toolBarViewType",
        // next to the toolbar view model update.
        navController.currentBackStackEntry?.savedStateHandle?.set("toolBarViewType", viewType)
    }


    private fun showBranchPickUpDeliveryShowCase() {
        if (!isShowCaseShown("order_detail_branch_pickup_delivery_info")) {
            // The builder runs only while the fragment is attached; otherwise null is stored and
            // nothing is shown.
            showCasePickupAddress = if (isAdded) {
                val showCaseBuilder = ShowCaseBuilder(requireActivity()).apply {
                    setId("order_detail_branch_pickup_delivery_info")
                    addView(
                        targetView = binding.clDeliveryInfo,
                        title = getString(R.string.show_case_branch_location),
                        side = 't',
                        shape = CalloutDrawer(resources.getDimension(R.dimen._10dp))
                    )
                }
                showCaseBuilder.build()
            } else {
                null
            }
        }
    }

    private fun showEVoucherProductShowCase(order: Order) {
        // Shown only once per id and only for order status 6.
        if (!isShowCaseShown("order_detail_product_variety_eVoucher") && order.orderStatus == 6) {
            // Waits for the variety list's pre-draw pass so the products container is laid out
            // before the callout anchors to it.
            binding.rvOrderVarieties.doOnPreDraw {
                showCaseEVoucher = if (isAdded) {
                    val showCaseBuilder = ShowCaseBuilder(requireActivity()).apply {
                        setId("order_detail_product_variety_eVoucher")
                        addView(
                            targetView = binding.clProducts,
                            title = getString(R.string.show_case_digital_evoucher),
                            side = 't',
                            shape = CalloutDrawer(24f)
                        )
                    }
                    showCaseBuilder.build()
                } else {
                    null
                }
            }
        }

    }

    /**
     * This method does not check the shown-once id itself; showShowCases checks it before calling.
     */
    private fun showPayNowShowCase() {
        showCasePayNow = if (isAdded) {
            val showCaseBuilder = ShowCaseBuilder(requireActivity()).apply {
                setId("order_detail_pay_now")
                addView(
                    targetView = binding.orderSummaryView.btnPayNow,
                    title = getString(R.string.show_case_order_detail_pay_now),
                    side = 'l',
                    shape = CalloutDrawer(resources.getDimension(R.dimen._100dp))
                )
                // A tap on this overlay starts the delivery-specific showcase, chaining the two in
                // sequence.
                setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                    override fun onClick() {
                        showServiceShowcase()
                    }
                })
            }
            showCaseBuilder.build()
        } else {
            null
        }
    }

    private fun showServiceShowcase() {
        // Delivery type 2 leads to the e-voucher showcase and type 1 to the branch pickup
        // showcase; any other type or a missing delivery shows nothing.
        when (order.delivery?.deliveryType) {
            2 -> {
                showEVoucherProductShowCase(order)
            }
            1 -> {
                showBranchPickUpDeliveryShowCase()
            }
            else -> {}
        }
    }

    private fun showShowCases() {
        // The pay-now showcase goes first and hands off through its tap listener. For example,
        // when showPayNow is false or that showcase was already shown, the delivery-specific
        // showcase is tried directly.
        if (!isShowCaseShown("order_detail_pay_now")) {
            if (order.showPayNow) {
                showPayNowShowCase()
                return
            }
        }
        showServiceShowcase()
    }

}
