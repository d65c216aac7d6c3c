/*
 * Shows a vertical, paged list of product collections from SectionListViewModel, using query
 * parameters parsed from the navigation argument's action string. onCreate hands those parameters
 * to the view model, and onCreateView builds the binding and adapter only once so they outlive
 * view recreation. onViewCreated then observes cart, UI-state and section data before asking for
 * the first page if none is cached. Scrolling to the end requests further pages, gated by the view
 * model's isLoading and isPaginationEnd flags, while onSectionList clears isLoading. Collection
 * taps become deeplinks, and cart taps either open the variety option sheet or add to cart.
 */
package com.norberen.store.ui.fragments.section

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyRecyclerScrollListener
import com.norberen.store.pojo.models.CollectionTrackingUrl
import com.norberen.store.ui.adapters.CollectionAdapter
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.SectionListBinding
import app.error.ErrorHandler
import home.HomeViewModel
import app.listeners.CartLiveData
import app.listeners.CollectionClickListener
import app.listeners.ViewClickListener
import app.model2.CartAction
import app.model2.ProductCollection
import app.navigation.AppNavDirections
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.productdetail.ProductDetailViewModel
import app.nav.sectionList.SectionListFragmentArgs
import app.nav.sectionList.SectionListViewModel
import app.util2.getNotNullMap
import app.util2.getUri
import app.util2.safeNavigate
import app.util2.setLoadMoreListener
import app.util2.setVisible

/**
 * Fragment that displays a paginated list of product sections.
 */
class SectionListFragment : BaseStateFragment() {

    /**
     * Activity-scoped, so in-app deeplinks set on it are visible beyond this fragment.
     */
    private val mainSharedViewModel: HomeViewModel by activityViewModel()
    private val sectionViewModel: SectionListViewModel by viewModel()
    private val arg: SectionListFragmentArgs by navArgs()
    /**
     * Lazy, so the controller is looked up on first use rather than while the fragment is being
     * constructed.
     */
    private val navController by lazy { findNavController() }

    // Scoped to the current back stack entry so the variety option sheet shares it
    private val varietyOptionSharedViewModel: ProductDetailViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )

    /**
     * Kept after the view is destroyed; onCreateView checks isInitialized so the same binding and
     * adapter are reused when the view is recreated.
     */
    private lateinit var binding: SectionListBinding
    private lateinit var adapter: CollectionAdapter

    private val collectionListener = object : CollectionClickListener {
        // The adapter position is passed on as collectionId, so analytics records the position; a
        // non-null tracking URL is sent in the navigation bundle under bannerTrackingUrl.
        override fun onClick(view: View, position: Int, action: String, url: CollectionTrackingUrl?) {
            navigateInAppLink(position, action, url?.let {
                bundleOf("bannerTrackingUrl" to url)
            })
        }

        private fun navigateInAppLink(collectionId: Int, deeplink: String, argBundle: Bundle? = null) {
            val uri = deeplink.toUri()
            // Hosts promocode, change_service and external_link go to the shared view model and
            // never use the bundle. Any other host, including a null host, is navigated through
            // the nav graph with the bundle. Both branches track the deeplink the same way.
            when (uri.host) {
                "promocode", "change_service", "external_link" -> {
                    mainSharedViewModel.setInAppDeeplink(deeplink, false)
                    analytics.trackDeepLink(deeplink, "", collectionId.toString())
                }

                else -> {
                    navController.safeNavigate(requireContext(), deeplink, argBundle)
                    analytics.trackDeepLink(deeplink, "", collectionId.toString())
                }
            }
        }
    }

    private val cartActionListener = object : ViewClickListener<CartAction> {
        override fun onClick(view: View, data: CartAction) {
            if (data.showProductOptions) {
                // The detail must be set before navigating: the view model's owner is resolved
                // lazily from the current back stack entry, so first touching it after navigation
                // would bind it to a different entry.
                varietyOptionSharedViewModel.setProductDetail(
                    data.product, data.quantity, data.selectedSize, "section_products",
                    "Section Products", "others"
                )
                navController.safeNavigate(AppNavDirections.actionToVarietyOptionSheet())
            } else {
                sectionViewModel.addCart(
                    data.product, data.quantity, data.selectedSize,
                    data.varietyOptions, data.cartItemId, data.action
                )
            }
        }
    }

    private fun getData() {
        // A cached list means the view model already loaded data, so recreating the view or
        // retrying does not refetch. Here false marks the first load; load-more passes true.
        if (sectionViewModel.sectionListLiveData.value == null) {
            sectionViewModel.getSections(false)
        }
    }

    // ==================== STATE HANDLING ====================

    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                // Progress from other API ids is ignored; only this id drives the shimmer.
                if (uiState.apiId == 42) {
                    binding.shimmerFrameLayout.root.isVisible = uiState.isLoading
                }
            }

            is UIState.ErrorState -> {
                if (uiState.errorData.apiId == 42) {
                    // A failure on page 1 replaces the screen with the error UI. Failures on later
                    // pages keep the list, drop the footer loader, and show a message only for
                    // error types 1 and 5.
                    if (sectionViewModel.pagination == 1) {
                        showErrorUI(uiState.errorData)
                    } else {
                        val errorType = uiState.errorData.errorType
                        if (errorType == 1 || errorType == 5) {
                            ErrorHandler.handleError(context, uiState.errorData)
                        }
                        adapter.removeBottomLoader()
                    }
                } else {
                    ErrorHandler.handleError(context, uiState.errorData)
                }
            }

            else -> Unit
        }
    }

    private fun onSectionList(data: List<ProductCollection>) {
        adapter.removeBottomLoader()
        // The first page is assigned directly. Later pages go through notifyItems in the view
        // lifecycle scope, and isLoading is cleared only in its callback, so no further page is
        // requested until the update completes.
        if (adapter.items.isEmpty()) {
            binding.rvList.setVisible()
            adapter.items = data.toMutableList()
            sectionViewModel.isLoading = false
        } else {
            adapter.notifyItems(viewLifecycleOwner.lifecycleScope, data) {
                sectionViewModel.isLoading = false
            }
        }
        if (adapter.items.isEmpty()) showEmptyStates() else hideEmptyStateUI()
    }

    // ==================== DATA LOADING ====================

    private val loadMoreListener = object : EmptyRecyclerScrollListener() {
        override fun onLoadMore() {
            // Prevents duplicate requests while one is in flight, and stops requests after the
            // last page.
            if (!sectionViewModel.isLoading && !sectionViewModel.isPaginationEnd) {
                // Posted because RecyclerView rejects adapter changes made inside a scroll
                // callback.
                binding.rvList.post {
                    adapter.showBottomLoader()
                }
                sectionViewModel.getSections(true)
            }
        }
    }

    // ==================== LIFECYCLE ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parameters are set here, before onViewCreated calls getData, so the first request
        // already carries them.
        val queryMap = arg.action.getUri().getNotNullMap()
        sectionViewModel.setQueryParam(queryMap)
        analytics.trackScreen("sections_list")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!this::binding.isInitialized) {
            binding = SectionListBinding.inflate(inflater, container, false)
            bindEmptyStateStub(binding.stubEmptyState)
            binding.lifecycleOwner = viewLifecycleOwner
            initAdapter()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        getData()
        // Each new view lifecycle registers the retained adapter again.
        viewLifecycleOwner.lifecycle.addObserver(adapter)
    }

    override fun onRetry() {
        getData()
    }

    // ==================== SETUP ====================

    private fun initAdapter() {
        adapter = CollectionAdapter().apply {
            this.collectionListener = this@SectionListFragment.collectionListener
            this.cartActionListener = this@SectionListFragment.cartActionListener
            listName = 2
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvList.adapter = adapter
        binding.rvList.setLoadMoreListener(loadMoreListener)
    }

    private fun observeLiveData() {
        CartLiveData.get().observe(viewLifecycleOwner) { cartLiveData ->
            adapter.setCartLiveData(cartLiveData)
        }
        observeEvent(viewLifecycleOwner, sectionViewModel.uiState, ::handleUIState)
        // On a recreated view, LiveData redelivers its last list. The retained adapter already
        // holds items, so that list goes through notifyItems instead of replacing them.
        sectionViewModel.sectionListLiveData.observe(viewLifecycleOwner) { data -> onSectionList(data) }
    }
}
