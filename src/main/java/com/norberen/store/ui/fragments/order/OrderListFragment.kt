/*
 * Shows a paged list of orders and reacts to taps on an order card or its pay button. Rows flow
 * from OrderListViewModel's live data into onLoadOrders, which updates the adapter and switches
 * the empty state. UI state events turn the shimmer, a blocking loader or error handling on and
 * off by apiId. Payment results arrive through the current back stack entry's saved state handle,
 * and changed orders through a view model scoped to that entry; both lead to a list refresh.
 * onCreateView builds the binding and adapter once, then onViewCreated adds the observers and
 * scroll listener and loads the first page only if nothing is cached.
 */
package com.norberen.store.ui.fragments.order

import app.ui.adapters.OrderListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyRecyclerScrollListener
import com.norberen.store.R
import com.norberen.store.pojo.models.PaymentState
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.OrderListFragmentBinding
import app.error.ErrorHandler
import app.listeners.ViewClickListener
import app.model2.FeedRow
import app.model2.Order
import app.navigation.AppNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.getOrFallback
import app.util2.safeNavigate
import app.util2.setLoadMoreListener
import app.util2.setShimmerVisibility
import app.util2.setVisible
import app.util2.showToast

class OrderListFragment : BaseStateFragment(), ViewClickListener<Order> {
    private lateinit var binding: OrderListFragmentBinding
    /**
     * Assigned in initView, which runs only while the binding is still uninitialized, so one
     * adapter lives as long as this fragment instance.
     */
    lateinit var adapter: OrderListAdapter
    /**
     * Outlives the view, so a list already held in orderListLiveData survives view recreation and
     * stops onViewCreated from fetching again.
     */
    val orderListViewModel: OrderListViewModel by viewModel<OrderListViewModel>()

    // Scoped to the current back stack entry
    private val sharedOrderListViewModel: OrderResultViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )
    /**
     * Lazy, so the controller is looked up on first use, which must come after the fragment is
     * attached to a navigation host.
     */
    private val navController by lazy { findNavController() }

    /**
     * Only ProgressState and ErrorState are handled. apiId 28 drives the list shimmer, while 29
     * and 30 show or hide the blocking "please wait" loader. Progress for any other id is ignored.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    28 -> {
                        binding.lShimmer.shimmerViewOrderList.setShimmerVisibility(uiState.isLoading)
                    }

                    29, 30 -> {
                        if (uiState.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    28 -> {
                        // With no rows yet, the first page failed, so the full error UI takes the
                        // screen. Otherwise a later page failed: the bottom loader is removed and
                        // isLoading is reset in its callback so scrolling can trigger the page
                        // again, and the error is only reported.
                        if (orderListViewModel.orderListLiveData.value == null) {
                            showErrorUI(uiState.errorData)
                        } else {
                            adapter.removeBottomProgressLoader {
                                orderListViewModel.isLoading = false
                            }
                            ErrorHandler.handleError(context, uiState.errorData)
                        }
                    }

                    else -> ErrorHandler.handleError(context, uiState.errorData)
                }
            }

            else -> {}
        }
    }

    private fun initView() {
        // Intializing layout manager
        binding.rvOrderList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // Intializing the adapter
        adapter = OrderListAdapter()
        // Setting click listener
        @Suppress("UNCHECKED_CAST")
        adapter.onItemClickListener = this as ViewClickListener<Order?>
        // Setting adapter
        binding.rvOrderList.adapter = adapter
        // Setting item animator
        binding.rvOrderList.itemAnimator = null
    }

    private fun observeLiveData() {
        // Observe payment result passed back through the saved state handle
        observeSavedState()

        // Each emission carries the whole row list, not only the new page.
        orderListViewModel.orderListLiveData.observe(viewLifecycleOwner) { rows ->

            onLoadOrders(
                rows
            )
        }
        observeEvent(
            viewLifecycleOwner,
            orderListViewModel.addOrderToCartLiveData
        ) { onOrderAddedToCart() }
        observeEvent(viewLifecycleOwner, orderListViewModel.uiState, ::handleUIState)

        // Observe updated orders from the shared view model
        observeEvent(viewLifecycleOwner, sharedOrderListViewModel.orderLiveData) { updatedOrder ->
            // Refresh the order list with the updated order
            orderListViewModel.refreshListWithOrder(updatedOrder)
        }
    }

    /**
     * On success the success sheet opens and the order picked in onClick is fetched again by
     * hashed id so its row shows the new state. On failure the stored message, or an empty string
     * if none, goes to the same sheet as a Failed state.
     */
    private fun observeSavedState() {
        navController.currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<Boolean>("paymentStatus")
                .observe(viewLifecycleOwner) { success ->

                    if (success) {
                        // Navigate to success screen
                        navController.safeNavigate(
                            AppNavDirections.actionToPaymentSuccessSheet(
                                PaymentState.Succeeded
                            )
                        )

                        orderListViewModel.selectedOrderHashedId?.let { hashedId ->
                            orderListViewModel.getOrder(hashedId)
                        }
                    } else {
                        // Extract the failure message
                        val failureMessage = navController.currentBackStackEntry?.savedStateHandle
                            .getOrFallback("paymentFailureMessage", "")

                        // Navigate to fail sheet with the error message
                        navController.safeNavigate(
                            AppNavDirections.actionToPaymentSuccessSheet(
                                PaymentState.Failed(failureMessage)
                            )
                        )
                    }

                    // Clear all saved state
                    handle.remove<Boolean>("paymentStatus")
                    // Both keys are cleared so a result stored on the handle is not handled a
                    // second time when the observer is attached again, for example after the view
                    // is recreated.
                    handle.remove<String>("paymentFailureMessage")
                }
        }
    }

    /**
     * Called for the first page and for every later page, so any bottom loader is removed before
     * the new rows are applied.
     */
    internal fun onLoadOrders(orderModels: List<FeedRow>) {
        // Remove bottom Progress loaded
        adapter.removeBottomProgressLoader()
        // Making RecyclerView visible
        binding.rvOrderList.setVisible()
        // Updating the adapter
        adapter.notifyItems(viewLifecycleOwner.lifecycleScope, orderModels) {
            // isLoading is cleared only after the adapter has applied the rows, so onLoadMore
            // cannot ask for the next page while the list is still updating.
            orderListViewModel.isLoading = false
        }
        // Checking if the list is empty
        if (orderModels.isEmpty()) {
            showEmptyStates()
        } else {
            hideEmptyStateUI()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so it fires once per fragment instance and not on each view
        // recreation.
        analytics.trackScreen("my_orders_list")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // To make sure this block only executed once
        if (!this::binding.isInitialized) {
            // The binding is kept when the view is destroyed, so returning to this screen reuses
            // the same views and adapter.
            binding = OrderListFragmentBinding.inflate(inflater, container, false)
            initView()
        }
        return binding.root
    }

    override fun onRetry() {
        super.onRetry()
        // true asks for the first page again after an error screen.
        orderListViewModel.getOrders(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindEmptyStateStub(binding.stubEmptyState)
        observeLiveData()
        setListeners()
        // Skips the fetch when returning from order detail or payment, because the view model
        // still holds the rows.
        if (orderListViewModel.orderListLiveData.value == null) {
            orderListViewModel.getOrders(true)
        }
    }

    /**
     * Item click listener
     *
     * @param view
     * @param order
     */
    override fun onClick(view: View, order: Order) {
        // Clicks from any other view id are ignored.
        when (view.id) {
            R.id.cvContainer -> {
                // Navigate to Order Detail Fragment
                navController.safeNavigate(
                    AppNavDirections.actionToOrderDetailFragment(
                        order.hashedId
                    )
                )
            }

            R.id.btnPayNow -> {
                // Kept so the payment success path in observeSavedState knows which order to fetch
                // again.
                orderListViewModel.selectedOrderHashedId = order.hashedId
                navController.safeNavigate(
                    AppNavDirections.actionToPaymentMethodSheet(
                        order.hashedId
                    )
                )
            }
        }
    }

    /**
     *  Notify the user if the order successfully added to the cart
     */
    private fun onOrderAddedToCart() {
        showToast(R.string.items_added_to_cart_successfully)
    }

    private fun setListeners() {
        // Adding scroll listener to load more orders on reached end
        binding.rvOrderList.setLoadMoreListener(object : EmptyRecyclerScrollListener() {
            // isLoading is set at once, before the posted block runs, so repeated scroll callbacks
            // in between do not queue duplicate fetches. Posting moves the adapter change out of
            // the scroll callback, where RecyclerView does not allow it. false asks for the next
            // page, not a reload.
            override fun onLoadMore() {
                // Checking for pagination end
                if (orderListViewModel.isLoading.not() && orderListViewModel.isPaginationEnd.not()) {
                    // Setting is Loading to true
                    orderListViewModel.isLoading = true
                    // Posting the update to the RecyclerView
                    binding.rvOrderList.post {
                        // Showing loader in the recycler view
                        adapter.showBottomProgressLoader()
                        // Fetching orders
                        orderListViewModel.getOrders(false)
                    }
                }
            }
        })
    }
}
