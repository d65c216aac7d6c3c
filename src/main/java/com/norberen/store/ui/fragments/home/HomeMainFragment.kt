/*
 * The home screen shows a paged list of product collections, with an optional banner header above
 * it. Clicks on collections, banners, cart actions and in-app messages become navigation or
 * view-model calls. Data flows from HomeViewModel live data into a ConcatAdapter. That adapter
 * holds the collection adapter and, once the first headers arrive, a banner adapter inserted at
 * index 0. The binding and adapters outlive the view, so onCreateView inflates once and
 * onViewCreated re-attaches observers and decides whether to fetch or only sync the collection.
 * Activity-scoped view models supply user, cart, config and refresh signals, and the back stack's
 * saved state carries payment results and a product id to open.
 */
package com.norberen.store.ui.fragments.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.ErrorHandler
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.pojo.models.CollectionTrackingUrl
import com.norberen.store.pojo.models.PaymentState
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.adapters.CollectionAdapter
import com.norberen.store.ui.base.UiState as UIState
import app.productdetail.ProductDetailViewModel
import app.model2.Cart
import app.model2.CartAction
import app.model2.HomeBanner
import app.model2.ProductCollection
import app.model2.ServiceSelection
import app.callbacks.EmptyRecyclerScrollListener
import app.delivery.HomeViewModel
import app.delivery.UpdateBannerAdapter
import home.HomeViewModel as MainSharedViewModel
import app.databinding.HomeMainFragmentBinding
import com.moengage.inapp.MoEInAppHelper
import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData
import com.moengage.inapp.model.actions.NavigationAction
import app.notification.actions.ActionType
import app.notification.actions.LandingType
import app.navigation.AppNavDirections
import app.listeners.CartLiveData
import app.listeners.CollectionClickListener
import app.listeners.DeepLinks
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseStateFragment
import app.base.observeEvent
import app.util2.getOrFallback
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setLoadMoreListener
import app.util2.setProgressColor
import app.util2.setVisible
import app.util2.showToast
import app.services.SharedServiceViewModel

class HomeMainFragment : BaseStateFragment() {

    private val homeViewModel: HomeViewModel by viewModel()
    private val sharedServiceViewModel: SharedServiceViewModel by activityViewModel()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModel()
    /**
     * Scoped to the current back stack entry rather than this fragment, so the variety-option
     * sheet opened from here can read the product set in cartActionListener; the !! requires a
     * back stack entry when the property is first read.
     */
    private val varietyOptionSharedViewModel: ProductDetailViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )
    /**
     * Survives onDestroyView and is reused by onCreateView, so the list and its adapters are kept
     * when the user comes back to this screen.
     */
    private lateinit var binding: HomeMainFragmentBinding
    private lateinit var collectionAdapter: CollectionAdapter
    private lateinit var collectionHeaderAdapter: UpdateBannerAdapter
    /**
     * Starts with only collectionAdapter inside; onCollectionHeaders treats a size of 1 as "banner
     * adapter not added yet".
     */
    private lateinit var concatAdapter: ConcatAdapter
    private val navController by lazy { findNavController() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("home")
        // Registered once per fragment instance; the listener forwards deep-link clicks from
        // in-app messages to the shared view model.
        MoEInAppHelper.getInstance().setClickActionListener(inAppMessageListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and adapter setup run only on the first view creation; on later ones the old
        // binding is reused and only the view-lifecycle-bound parts below are set again.
        if (::binding.isInitialized.not()) {
            binding = HomeMainFragmentBinding.inflate(inflater, container, false)
            initAdapter()

        }
        binding.setVariable(BR.viewModel, homeViewModel)
        // Reassigned every time because each new view gets a new viewLifecycleOwner.
        binding.lifecycleOwner = viewLifecycleOwner
        toolbarViewModel.getToolbarColor()
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added for each new view lifecycle, because collectionAdapter reacts to
        // that lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(collectionAdapter)
        observeLiveData()
        setListener()
        getCollection()
        getData()
        showPDPSheet()
        // Runs only when cached collections already exist, which is the case when the view is
        // recreated, not on a first load.
        if (homeViewModel.homeCollectionLiveData.value != null) {
            mainSharedViewModel.syncConfigs()
            mainSharedViewModel.checkAppMaintenanceState()
        }
        moEngageHelper.setAppContext(listOf("home"))
    }

    /**
     * With nothing cached it fetches the first page and re-enables pull-to-refresh, which a
     * first-page error in handleUiState disables; with a cached list it only syncs.
     */
    private fun getCollection() {
        val catalogue = homeViewModel.homeCollectionLiveData.value
        if (catalogue == null) {
            homeViewModel.getCollection(false)
            binding.swipeRefreshLayout.isEnabled = true
        } else {
            homeViewModel.syncCollection()
        }
    }

    /**
     * User-bound data (profile, cart, ongoing order, address) is loaded only for authenticated
     * users; the priority message check runs for everyone.
     */
    private fun getData() {
        if (homeViewModel.isUserAuthenticated()) {
            mainSharedViewModel.loadUser()
            mainSharedViewModel.getCart()
            mainSharedViewModel.loadOnGoingOrder()
            mainSharedViewModel.syncUserCurrentAddress()
        }
        homeViewModel.checkAppPriorityMessage()
    }

    /**
     * Repeats the initial loads plus toolbar colour, services refresh and config sync; unlike
     * refreshHome it does not call checkAppMaintenanceState.
     */
    override fun onRetry() {
        getCollection()
        getData()
        toolbarViewModel.getToolbarColor()
        sharedServiceViewModel.setRefreshServices()
        mainSharedViewModel.syncConfigs()
    }

    private fun observeLiveData() {
        observeSavedState()
        with(viewLifecycleOwner) {
            CartLiveData.get().observe(viewLifecycleOwner) { cart ->
                collectionAdapter.setCartLiveData(cart)
            }
            homeViewModel.homeCollectionLiveData.observe(this, ::onCollectionResponse)
            homeViewModel.collectionHeadersLiveData.observe(this,::onCollectionHeaders)
            observeEvent(homeViewModel.uiState, ::handleUiState)
            observeEvent(homeViewModel.cartLiveData, ::onCartResponse)
            observeEvent(homeViewModel.swipeRefreshLiveData) {
                onSwipeRefreshComplete()
            }
            /**
             *service selection
             */
            observeEvent(homeViewModel.onServiceSelection, ::onSelectService)

            /**
             * To refresh the home screen when a refresh is requested
             */
            observeEvent(mainSharedViewModel.refreshHomeLiveData) {
                // A pagination value of 1 is read as the first page still loading. A refresh
                // request arriving then, or while swipe refresh is disabled or already spinning,
                // is ignored. For example, after a first-page error has disabled swipe refresh, a
                // request does nothing until getCollection enables it again.
                val isApiInProgress = homeViewModel.pagination == 1
                val isRefreshAlreadyInProgress =  !binding.swipeRefreshLayout.isEnabled ||
                        binding.swipeRefreshLayout.isRefreshing

                if (!isApiInProgress && !isRefreshAlreadyInProgress) {
                    binding.rvCollectionList.smoothScrollToPosition(0)
                    binding.swipeRefreshLayout.isRefreshing = true
                    refreshHome()
                }
            }

            observeEvent(mainSharedViewModel.optionalUpdateLiveData){
                // Optional update data is wrapped as an AppUpdateBanner header; the resulting
                // header emission reaches onCollectionHeaders.
                homeViewModel.addCollectionHeader(HomeBanner.AppUpdateBanner(it))
            }
        }
    }

    /**
     * observe saved state handle for the payment status
     */
    private fun observeSavedState() {
        // The payment flow leaves its result in this entry's saved state; with no current entry
        // nothing is observed.
        navController.currentBackStackEntry?.run {
            val savedState = savedStateHandle
            val paymentLiveData = savedState.getLiveData<Boolean>("paymentStatus")
            paymentLiveData.observe(viewLifecycleOwner, { isSuccess ->
                if (isSuccess) {
                    val paymentState =
                        PaymentState.Succeeded
                    navController.safeNavigate(
                        AppNavDirections.actionToPaymentSuccessSheet(
                            paymentState
                        )
                    )
                } else {
                    val paymentFailureMessage = navController.currentBackStackEntry?.savedStateHandle
                        .getOrFallback("paymentFailureMessage", "")
                    navController.safeNavigate(
                        AppNavDirections.actionToPaymentSuccessSheet(
                            PaymentState.Failed(
                                paymentFailureMessage
                            )
                        )
                    )
                }
                // Both keys are cleared after handling, so the same stored result is not handled
                // again later.
                savedState.remove<String>("paymentStatus")
                savedState.remove<String>("paymentFailureMessage")
            })
        }
    }

    private fun initAdapter() {
        collectionAdapter = CollectionAdapter()
        collectionAdapter.run {
            // The collection adapter is wrapped in a ConcatAdapter so a header adapter can be put
            // in front of it later.
            concatAdapter = ConcatAdapter(this)
            this.collectionListener = this@HomeMainFragment.collectionListener
            this.cartActionListener = this@HomeMainFragment.cartActionListener
            listName = 1
        }
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvCollectionList.layoutManager = layoutManager
        binding.rvCollectionList.adapter = concatAdapter

    }

    private fun onCollectionHeaders(collectionHeader: List<HomeBanner>) {
        // The banner adapter is created on the first header emission and inserted at position 0,
        // so banners render above the collections; later emissions reuse it.
        if (concatAdapter.adapters.size == 1) {
            collectionHeaderAdapter = UpdateBannerAdapter()
            collectionHeaderAdapter.onItemClickListener = onCollectionHeaderClickListener
            concatAdapter.addAdapter(0,collectionHeaderAdapter)
        }
        // Both flags are taken before notifyItems replaces the items, so they compare the old list
        // with the new one. Old [] with new [AppUpdateBanner] scrolls to the top; an old list that
        // already had the banner does not.
        val isPreviousDataEmpty = collectionHeaderAdapter.items.none { it is HomeBanner.AppUpdateBanner }
        val isNewDataAvailable = collectionHeader.any { it is HomeBanner.AppUpdateBanner }

        collectionHeaderAdapter.notifyItems(viewLifecycleOwner.lifecycleScope, collectionHeader) {
            // Scroll to the top only when an app update banner has just been added
            if (isPreviousDataEmpty && isNewDataAvailable) {
                with(binding.rvCollectionList) {
                    post { // Post ensures this runs after the current layout pass
                        smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun onCollectionResponse(collections: List<ProductCollection>) {
        // Any pagination loader row is removed before the new list is applied.
        collectionAdapter.removeBottomLoader()
        val isItemsEmpty = collectionAdapter.items.isEmpty()
        // The first emission into an empty adapter is assigned directly. Later ones go through
        // notifyItems only when the count differs, e.g. 10 shown and 20 received after a page
        // load; an emission with the same count leaves the shown list unchanged.
        if (isItemsEmpty) {
            collectionAdapter.items = collections.toMutableList()
            homeViewModel.isLoading = false
        } else {
            if (collectionAdapter.items.size != collections.size) {
                collectionAdapter.notifyItems(viewLifecycleOwner.lifecycleScope,collections) {
                    homeViewModel.isLoading = false
                }
            }
        }
        // An empty result shows the empty state centred vertically (bias 0.5), and the list itself
        // is hidden.
        if (collectionAdapter.items.isEmpty()) {
            showEmptyStates()
            setEmptyStateBias(0.5f)
        } else {
            hideEmptyStateUI()
        }
        binding.rvCollectionList.isVisible = collectionAdapter.items.isNotEmpty()
    }

    private fun onSelectService(selectedService: ServiceSelection) {
        // Only "scan_and_go" opens FendeMexActivity; any other service type shows its message and
        // navigates to the splash screen.
        if (selectedService.serviceType == "scan_and_go") {
            startActivity(FendeMexActivity.newInstance(requireContext()))
        } else {
            showToast(selectedService.message)
            navigateToSplash()
        }
    }

    private fun onCartResponse(data: Cart) {
        // The cart from updateCart goes into the global CartLiveData, which the observer in
        // observeLiveData passes on to the collection adapter.
        CartLiveData.get().setCart(data)
    }

    internal fun handleUiState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    // For apiId 41 the shimmer placeholder follows the loading flag and the empty
                    // state is hidden; for 2 a blocking "please wait" loader is shown or hidden.
                    41 -> {
                        val shimmer = binding.homeShimmerLayout.homeShimmerLayout
                        if (uiState.isLoading) shimmer.setVisible() else shimmer.setGone()
                        hideEmptyStateUI()
                    }
                    2 -> {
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
                    41,
                    47 -> {
                        // A first-page error replaces the screen with the error UI and disables
                        // pull-to-refresh until getCollection enables it again; the empty state
                        // sits near the top (0.1) for authenticated users and centred otherwise.
                        if (homeViewModel.pagination == 1) {
                            binding.swipeRefreshLayout.isEnabled = false
                            showErrorUI(uiState.errorData)
                            setEmptyStateBias(if (homeViewModel.isUserAuthenticated()) 0.1F else 0.5F)
                        } else {
                            // On later pages the list stays on screen; ErrorHandler is called only
                            // for errorType 1 or 5, then the loader row is removed and the refresh
                            // spinner stopped.
                            val isSnackBarNotToBeShown = (uiState.errorData.errorType == 1
                                    || uiState.errorData.errorType == 5)
                            if (isSnackBarNotToBeShown) ErrorHandler.handleError(context, uiState.errorData)
                            collectionAdapter.removeBottomLoader()
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                    else -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                }

            }
        }
    }

    /**
     * Clearing the items makes the next homeCollectionLiveData emission take the empty-adapter
     * branch in onCollectionResponse and replace the list whole.
     */
    private fun onSwipeRefreshComplete() {
        binding.swipeRefreshLayout.isRefreshing = false
        collectionAdapter.items.clear()
        collectionAdapter.notifyDataSetChanged()
    }

    private val onScrollMoreListener = object : EmptyRecyclerScrollListener() {
        override fun onLoadMore() {
            // A page is requested only when a first page exists, no page load is running and the
            // last page has not been reached. isLoading is set right away so repeated scroll
            // callbacks do not start duplicate requests before onCollectionResponse clears it.
            if (homeViewModel.homeCollectionLiveData.value != null && !homeViewModel.isLoading && !homeViewModel.isPaginationEnd) {
                // Posted so the loader row is added outside the current scroll or layout pass.
                binding.rvCollectionList.post {
                    collectionAdapter.showBottomLoader()
                }
                homeViewModel.getCollection(true)
                homeViewModel.isLoading = true
            }
        }

    }

    private val collectionListener = object :
        CollectionClickListener {
        override fun onClick(
            view: View,
            id: Int,
            url: String,
            trackingUrl: CollectionTrackingUrl?
        ) {
            // The tracking URL is passed in a bundle under "bannerTrackingUrl" only when present;
            // otherwise the bundle is null.
            navigateInAppLink(id, url, trackingUrl?.let { bundleOf("bannerTrackingUrl" to it) })
        }
    }

    private val cartActionListener = object :
        ViewClickListener<CartAction> {
        override fun onClick(view: View, item: CartAction) {
            // Products with options open the variety sheet. The product is stored in the
            // back-stack-scoped view model before navigating, so the sheet can read it. Other
            // products update the cart directly, with null variety options passed as an empty
            // list.
            if (item.showProductOptions) {
                varietyOptionSharedViewModel.setProductDetail(
                    product = item.product,
                    quantity = item.quantity,
                    selectedSize = item.selectedSize,
                    itemListId = "home_products",
                    itemListName = "Home Products",
                    pageName = "home"
                )
                navController.safeNavigate(
                    AppNavDirections.actionToVarietyOptionSheet()
                )
            } else {
                homeViewModel.updateCart(
                    item.product,
                    item.quantity,
                    item.selectedSize,
                    item.varietyOptions.orEmpty(),
                    item.cartItemId,
                    item.action
                )
            }
        }

    }

    /**
     * Home Collection Header listener
     */
    private val onCollectionHeaderClickListener = object : ViewClickListener<HomeBanner> {
        override fun onClick(view: View, value: HomeBanner) {
            if (value is HomeBanner.AppUpdateBanner) {
                when(view.id){
                    // Update opens the Play Store when GMS is available and Huawei AppConnect
                    // otherwise; close removes only this banner through the view model, which then
                    // emits the new header list.
                    R.id.btnUpdate -> if (PandaClickApplication.instance.isGMSAvailable) UiHelper.redirectToPlayStore(requireContext()) else UiHelper.redirectToHuaweiAppConnect(requireContext())
                    R.id.ivClose -> homeViewModel.removeCollectionHeader(value)
                }
            }
        }
    }

    private fun setListener() {
        binding.rvCollectionList.setLoadMoreListener(onScrollMoreListener)
        binding.swipeRefreshLayout.setProgressColor(R.color.colorPrimary)
        binding.swipeRefreshLayout.run {
            setOnRefreshListener {
                refreshHome()
            }
        }
    }

    /**
     * Reloads the collection plus services, configs, maintenance state, toolbar colour and user
     * data; used by both pull-to-refresh and refresh requests from the shared view model.
     */
    private fun refreshHome() {
        homeViewModel.refreshCollection()
        sharedServiceViewModel.setRefreshServices()
        mainSharedViewModel.syncConfigs()
        mainSharedViewModel.checkAppMaintenanceState()
        toolbarViewModel.getToolbarColor()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so in-app messages are requested only while the user is
        // authenticated.
        if (homeViewModel.isUserAuthenticated()) MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    /**
     * In App Message listener
     */
    private val inAppMessageListener = object : OnClickActionListener {
        override fun onClick(content: ClickData): Boolean {
            // Only navigation clicks of deep-linking type are forwarded, with the flag set to
            // true; every click, including the ignored ones, returns true.
            if (content.action.actionType == ActionType.NAVIGATE && content.action is NavigationAction) {
                val action = content.action
                when (action.navigationType) {
                    LandingType.DEEP_LINKING -> {
                        mainSharedViewModel.setInAppDeeplink(action.navigationUrl,true)
                    }
                    else -> {}
                }
            }
            return true
        }

    }

    /**
     * Navigates to PDP screen if [pdpId] value is not zero and then reset the saved state
     */
    private fun showPDPSheet() {
        // Another screen can leave a product id under "pdpSheetVarietyId", and the fallback 0
        // means none. The key is removed after navigating so the sheet opens only once.
        val pdpId: Int =
            navController.currentBackStackEntry?.savedStateHandle.getOrFallback("pdpSheetVarietyId",0)
        if (pdpId != 0) {
            navController.safeNavigate(
                requireContext(),
                DeepLinks.buildInAppLink(
                    "pdp_sheet",
                    "id", pdpId.toString()
                )
            )
            navController.currentBackStackEntry?.savedStateHandle?.remove<Int>("pdpSheetVarietyId")
        }
    }

    private fun navigateInAppLink(id: Int, deeplink: String, bannerTrackingUrl: Bundle?) {
        // The hosts promocode, change_service and external_link are passed to the shared view
        // model with the flag false; any other link is navigated to directly with the tracking
        // bundle. Both paths track the link with the id as a string.
        when (Uri.parse(deeplink).host) {
            "promocode", "change_service", "external_link"  -> {
                mainSharedViewModel.setInAppDeeplink(deeplink, false)
                analytics.trackDeepLink(deeplink, "", id.toString())
                return
            }
            else -> {
                navController.safeNavigate(
                    requireContext(),
                    deeplink,
                    bannerTrackingUrl
                )
                analytics.trackDeepLink(deeplink, "", id.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the adapter is created only in onCreateView, which may not have run
        // before this fragment is destroyed.
        if (::collectionAdapter.isInitialized){
            collectionAdapter.setLifecycleDestroyed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the app context set to "home" in onViewCreated, so each view creation and
        // destruction forms a pair.
        moEngageHelper.resetAppContext()
    }
}
