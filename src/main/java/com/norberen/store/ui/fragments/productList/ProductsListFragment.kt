/*
 * Shows a paged product grid with deal-offer chips, sort and filter entry points, and add-to-cart
 * actions, all driven by productListViewModel. Query params are seeded from the navigation
 * argument's action URI in onCreate. Each page is requested through getProductList and arrives as
 * an event in productListLiveData, which feeds onProductList. Sort, filter and deal changes all
 * follow the same pattern: mark filter and sort unavailable, reset pagination, hide the grid,
 * clear the adapter and the view model list, then fetch page one again. The filter screen shares
 * FilterState through the parent nav graph and reports back through savedStateHandle flags, which
 * are read in onViewCreated.
 */
package com.norberen.store.ui.fragments.productList

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.DealFilter
import com.norberen.store.pojo.models.SortOption
import com.norberen.store.ui.adapters.ProductsAdapter
import com.norberen.store.ui.base.UiState as UIState
import app.base.BaseStateFragment
import app.base.Event
import app.base.getCurrentNavGraphBackStackEntry
import app.base.observeEvent
import app.callbacks.EmptyRecyclerScrollListener
import app.databinding.FragmentProductsListBinding
import app.error.ErrorHandler
import app.filter2.FilterState
import app.listeners.CartLiveData
import app.listeners.ViewClickListener
import app.model2.Cart
import app.model2.CartAction
import app.navargs.ProductListViewModel
import app.navargs.ProductsListFragmentArgs
import app.navigation.AppNavDirections
import app.productdetail.ProductDetailViewModel
import app.ui.adapters.DealFilterAdapter
import app.util2.getOrFallback
import app.util2.getQueryMap
import app.util2.getUri
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setLoadMoreListener
import app.util2.setVisibleGone
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.SortSharedViewModel

/**
 * The fragment is handed to the binding as its click listener, so onClick receives clicks from the
 * sort, filter, member card and voucher views and dispatches on view id.
 */
class ProductsListFragment : BaseStateFragment(), View.OnClickListener {

    private val productListViewModel: ProductListViewModel by viewModel()
    /**
     * This is lazy because findNavController can only resolve once the fragment is attached inside
     * a navigation host.
     */
    private val navigation: NavController by lazy { findNavController() }
    /**
     * The binding is inflated only once per fragment instance. Adapters, listeners and list
     * contents therefore survive when the view is destroyed and recreated on back navigation.
     */
    private lateinit var binding: FragmentProductsListBinding
    private lateinit var adapter: ProductsAdapter
    private lateinit var dealFilterAdapter: DealFilterAdapter
    private val arg: ProductsListFragmentArgs by navArgs()
    /**
     * Holds the latest cart pushed by CartLiveData; it is written in observeCartLiveData.
     */
    private var cart: Cart? = null

    /**
     * FilterState is scoped to the parent graph of the current destination, so the filter screen
     * in that graph sees the same instance. It is resolved on first use, in observeSavedState or a
     * clFilter click, and the two !! calls throw if there is no current destination or it has no
     * parent graph.
     */
    private val sharedFilterListSharedViewModel: FilterState by lazy {
        ViewModelProvider(
            navigation.getViewModelStoreOwner(navigation.currentDestination!!.parent!!.id)
        ).get(FilterState::class.java)
    }

    /**
     * Products that need an option choice go to the shared detail view model and open the variety
     * sheet. Other products update the cart directly. Placement items never carry the banner
     * add-to-cart or acquisition tracking values.
     */
    private val cartActionListener = object : ViewClickListener<CartAction> {
        override fun onClick(view: View, value: CartAction) {
            if (value.showProductOptions) {
                // The pair is (display name, snake_case key), and setProductDetail receives the
                // key before the name. For example, a brand placement passes
                // "brand_store_placement" and then "Brand Store Placement".
                val pair = getEventListItem(arg.isBrandPLP, value.isPlacement)
                varietyOptionSharedViewModel.setProductDetail(
                    value.product,
                    value.quantity,
                    value.selectedSize,
                    pair.second,
                    pair.first,
                    if (value.isPlacement) "others" else "plp"
                )
                navigation.safeNavigate(AppNavDirections.actionToVarietyOptionSheet())
            } else {
                productListViewModel.updateCart(
                    value.product,
                    value.quantity,
                    value.selectedSize,
                    value.varietyOptions,
                    value.cartItemId,
                    value.action,
                    arg.isBrandPLP,
                    if (value.isPlacement) null else arg.bannerTrackingUrl?.addToCart,
                    if (value.isPlacement) null else arg.bannerTrackingUrl?.aquisition
                )
            }
        }
    }

    /**
     * isLoading is set before posting, so repeated scroll callbacks cannot queue a second request
     * for the same page. The post defers the adapter change until after the current RecyclerView
     * scroll or layout pass, which must not be altered while it runs.
     */
    private val loadMoreListener = object : EmptyRecyclerScrollListener() {
        override fun onLoadMore() {
            if (!productListViewModel.isPaginationEnd && !productListViewModel.isLoading) {
                productListViewModel.isLoading = true
                binding.rvProductList.post {
                    adapter.showBottomLoader()
                    productListViewModel.getProductList(true)
                }
            }
        }
    }

    /**
     * ownerProducer runs lazily on first access, which happens inside a cart click. At that moment
     * the current back stack entry is this fragment's own entry.
     */
    private val varietyOptionSharedViewModel: ProductDetailViewModel by viewModel(
        ownerProducer = { navigation.currentBackStackEntry!! }
    )

    /**
     * The owner is the current nav graph's back stack entry, so the sort dialog in that graph
     * shares this instance. Its selection event reaches onSortApplied through observeLiveData.
     */
    private val sharedSortSharedViewModel: SortSharedViewModel by viewModel(
        ownerProducer = { navigation.getCurrentNavGraphBackStackEntry() }
    )

    /**
     * The close icon clears the recommended products. Any other view opens product detail and
     * records the selection. It also sends a banner redirect tracking call, but only for
     * non-placement items opened from a banner.
     */
    private val productClickListener = object : ViewClickListener<CartProduct> {
        override fun onClick(view: View, value: CartProduct) {
            if (view.id == R.id.ivClose) {
                productListViewModel.clearRecommendedProducts()
            } else {
                navigation.safeNavigate(
                    ProductListFragmentDirections.actionToProductDetailFragment(
                        value.varietyId, arg.bannerTrackingUrl, arg.navId
                    )
                )
                productListViewModel.trackSelectProduct(value)
                if (arg.bannerTrackingUrl != null && !value.isPlacement) {
                    productListViewModel.trackBannerUrl(value.id, arg.bannerTrackingUrl!!.redirect)
                }
            }
        }
    }

    /**
     * The chips keep at most one selection. Example: items [A selected, B, C] and the user taps C.
     * A is found at index 0, deselected and redrawn. C is then selected, found at index 2, redrawn
     * and applied. Tapping the chip that is already selected clears it and removes its query
     * instead.
     */
    private val dealFilterClickListener = object : ViewClickListener<DealFilter> {
        override fun onClick(view: View, value: DealFilter) {
            if (!value.isSelected) {
                val selectedDealFilter = dealFilterAdapter.items.indexOfFirst {
                    it.isSelected
                }

                if (selectedDealFilter != -1) {
                    dealFilterAdapter.items[selectedDealFilter].isSelected = false
                    dealFilterAdapter.notifyItemChanged(selectedDealFilter)
                }

                value.isSelected = true

                // This search runs after the previous chip was cleared, so the first selected item
                // is the tapped one, provided it is in the adapter's list.
                val index = dealFilterAdapter.items.indexOfFirst {
                    it.isSelected
                }

                dealFilterAdapter.notifyItemChanged(index)
                applyDealFilter(value)
            } else {

               // Here the selected item found is the tapped chip itself, so this step deselects it
               // before its deal params are removed.
               val selectedDealFilter1 = dealFilterAdapter.items.indexOfFirst {
                    it.isSelected
                }

                if (selectedDealFilter1 != -1) {
                    dealFilterAdapter.items[selectedDealFilter1].isSelected = false
                    dealFilterAdapter.notifyItemChanged(selectedDealFilter1)
                }

                resetDealFilter(value)
            }
        }
    }

    /**
     * The sort is stored both in the query and in sortValue. The rebuilding paths
     * (reInitiateProductList, applyDealFilter, initQueryParams) read sortValue when they construct
     * a new query.
     */
    private fun onSortApplied(sortOption: SortOption) {
        productListViewModel.setFilterAvailable(false)
        productListViewModel.setSortAvailable(false)
        productListViewModel.updateQueryParam("sort", sortOption.value)
        productListViewModel.sortValue = sortOption.value
        binding.rvProductList.setGone()
        adapter.items = mutableListOf()
        productListViewModel.resetProductList()
        productListViewModel.resetPagination()
        productListViewModel.resetRecordCount()
        productListViewModel.getProductList(false)
    }

    /**
     * Runs when the filter screen reports a reset or an empty filter. It drops the filter params
     * and names, then rebuilds the query from the selected deal's action plus the current sort.
     * With no deal selected it uses initQueryParams, which seeds only when the list query is
     * empty.
     */
    private fun reInitiateProductList() {
        productListViewModel.resetListQueryParams()
        productListViewModel.resetFilterNames()
        val dealFilter = productListViewModel.selectedDealOffer
        if (dealFilter != null) {
            val query = Uri.parse(dealFilter.action).getQueryMap()
            query["sort"] = productListViewModel.sortValue
            productListViewModel.updateQueryParams(query)
        }else {
            initQueryParams()
        }
        productListViewModel.resetPagination()
        binding.rvProductList.setGone()
        productListViewModel.resetProductList()
        adapter.items = mutableListOf()
        productListViewModel.resetRecordCount()
        productListViewModel.setFilterAvailable(false)
        productListViewModel.setSortAvailable(false)
        productListViewModel.setFilterAppliedState()
        productListViewModel.getProductList(false)
    }

    /**
     * The deal's own query keys are removed first, and then the navigation action's params are
     * merged back. Example: deal action ?discount=1&type=x and navigation action ?type=y leave
     * type=y after the reset.
     */
    private fun resetDealFilter(dealFilter: DealFilter){
        productListViewModel.resetSelectedDealOfferType()
        val dealMap = dealFilter.action.getUri().getQueryMap()
        productListViewModel.removeQueryParams(dealMap)
        productListViewModel.updateQueryParams(getInitialQueryParams())
        productListViewModel.setFilterAppliedState()
        productListViewModel.setFilterAvailable(false)
        productListViewModel.setSortAvailable(false)
        productListViewModel.resetPagination()
        binding.rvProductList.setGone()
        adapter.items = mutableListOf()
        productListViewModel.resetProductList()
        productListViewModel.getProductList(false)
    }


    /**
     * Placement is checked before brand, so a brand-store placement gets the placement pair, not
     * "Brand Store".
     */
    private fun getEventListItem(isBrandPLP: Boolean, isPlacement: Boolean): Pair<String, String> {
        return when {
            isPlacement -> {
                if (isBrandPLP) {
                    Pair("Brand Store Placement", "brand_store_placement")
                } else {
                    Pair("PLP Products Placement", "plp_products_placement")
                }
            }
            isBrandPLP -> Pair("Brand Store", "brand_store")
            else -> Pair("PLP Products", "plp_products")
        }
    }

    /**
     * Query params are seeded here, before any view exists, so the first fetch in getProduct
     * already has them. This runs once per fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initQueryParams()
        if (arg.isBrandPLP) {
            analytics.trackScreen("brand_store")
        } else {
            analytics.trackScreen("products_list")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the fragment comes back from the back stack, the existing binding is reused and the
        // adapters are not rebuilt.
        if (!::binding.isInitialized) {
            binding = FragmentProductsListBinding.inflate(inflater, container, false)
            initAdapter()
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Data binding variable ids for the view model and the brand flag
            setVariable(BR.viewModel, productListViewModel)
            setVariable(BR.isBrandPLP, arg.isBrandPLP)
            setOnClickListener(this@ProductsListFragment)

            bindEmptyStateStub(stubEmptyState)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state is processed before getProduct. A returning filter result therefore resets
        // the list and starts its own fetch before getProduct checks for a pending list event.
        observeSavedState()
        observeLiveData()
        getProduct()

        // The adapter observes the view lifecycle, not the fragment lifecycle, so it follows each
        // recreated view.
        viewLifecycleOwner.lifecycle.addObserver(adapter)
    }


    /**
     * Fetches page one only when no list event exists yet or the last one was cleared. Otherwise
     * the observer set up in observeLiveData delivers the existing list.
     */
    private fun getProduct() {
        val event: Event<List<CartProduct>>? = productListViewModel.productListLiveData.value
        if (event == null || event.isCleared) {
            productListViewModel.getProductList(false)
        }
    }

    private fun initAdapter() {
        adapter = ProductsAdapter()
        dealFilterAdapter = DealFilterAdapter()
        // This adapter's itemType is set to 2.
        adapter.itemType = 2
        adapter.onItemClickListener = productClickListener
        adapter.cartActionListener = cartActionListener
        binding.rvProductList.adapter = adapter
        binding.rvOfferFilters.adapter = dealFilterAdapter
        dealFilterAdapter.onItemClickListener = dealFilterClickListener

        // The span lookup assumes rvProductList already has a GridLayoutManager from the layout;
        // the cast throws otherwise.
        val layoutManager = binding.rvProductList.layoutManager as GridLayoutManager
        layoutManager.apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Positions at or beyond the item count take one column. On full-width types,
                    // a grid of spanCount 2 returns 2 for that position.
                    return if (adapter.items == null || position >= adapter.items!!.size) {
                        1
                    } else {
                        val type = adapter.getItemViewType(position)
                        // View types 4 and 7 take the full row
                        if (type == 4 || type == 7) spanCount else 1
                    }
                }
            }
        }
        binding.rvProductList.setLoadMoreListener(loadMoreListener)
    }


    /**
     * Applies a result from the filter screen. If the screen already supplied products, they are
     * shown directly through setProductList without a network fetch. Otherwise the list is cleared
     * and page one is fetched.
     */
    private fun applyFilteredProductList() {
        productListViewModel.setFilterNames(sharedFilterListSharedViewModel.filterNames)
        productListViewModel.resetListQueryParams()
        val products = sharedFilterListSharedViewModel.productList
        //for deal type
        val dealFilter = productListViewModel.selectedDealOffer
        // The deal's query is re-added only when the filter screen supplied products. Otherwise
        // the query falls back to initQueryParams.
        if (dealFilter != null && products != null) {
            val query = Uri.parse(dealFilter.action).getQueryMap()
            productListViewModel.updateQueryParams(query)
        } else {
            initQueryParams()
        }
        // The filter params are merged last, so they override the deal or initial params on
        // duplicate keys.
        productListViewModel.updateQueryParams(sharedFilterListSharedViewModel.filterQueryParams)
        productListViewModel.setFilterAppliedState()
        if (products != null) {
            productListViewModel.resetPagination()
            productListViewModel.setProductList(products, false)
        } else {
            productListViewModel.setFilterAvailable(false)
            productListViewModel.setSortAvailable(false)
            productListViewModel.resetPagination()
            productListViewModel.resetDealFilters()
            binding.rvProductList.setGone()
            adapter.items = mutableListOf()
            productListViewModel.resetProductList()
            productListViewModel.getProductList(false)
        }
    }

    /**
     * Builds the query for a newly selected deal: the deal action's params plus the current sort,
     * overlaid with getFilterQueryParam's result. That result is computed from the navigation
     * action's params and the previous deal's params, and it wins on duplicate keys.
     */
    private fun applyDealFilter(dealFilter: DealFilter) {
        val oldDealType= productListViewModel.selectedDealOffer
        productListViewModel.setSelectedDealOffer(dealFilter)
        val dealMap = dealFilter.action.getUri().getQueryMap()
        dealMap["sort"] = productListViewModel.sortValue
        //Include the previously selected deal offer
        val params = getInitialQueryParams()
        if(oldDealType != null) {
            params.putAll(oldDealType.action.getUri().getQueryMap())
        }
        val filterQueryParams = productListViewModel.getFilterQueryParam(params)
        dealMap.putAll(filterQueryParams)
        productListViewModel.resetListQueryParams()
        productListViewModel.updateQueryParams(dealMap)
        productListViewModel.setFilterAppliedState()
        productListViewModel.resetPagination()
        binding.rvProductList.setGone()
        productListViewModel.resetProductList()
        adapter.items = mutableListOf()
        productListViewModel.resetRecordCount()
        productListViewModel.setFilterAvailable(false)
        productListViewModel.setSortAvailable(false)
        productListViewModel.getProductList(false)
    }

    /**
     * Both flags are removed after reading, so one return from the filter screen is handled once
     * and not again on the next view creation. Nothing happens unless isFilterApplied is true.
     */
    private fun observeSavedState() {
        navigation.currentBackStackEntry?.savedStateHandle?.apply {
            val isResetApplied = getOrFallback("isResetApplied", false)
            val isFilterApplied = getOrFallback("isFilterApplied", false)
            if (isFilterApplied) {
                if (isResetApplied || sharedFilterListSharedViewModel.filterQueryParams.isEmpty()) {
                    reInitiateProductList()
                } else if (sharedFilterListSharedViewModel.filterQueryParams.isNotEmpty()) {
                    applyFilteredProductList()
                }
            }
            remove<Boolean>("isResetApplied")
            remove<Boolean>("isFilterApplied")
        }
    }

    private fun observeLiveData() {
        // The cart is observed first, so the adapter holds the cart before any list is delivered.
        observeCartLiveData()
        // Observed before the list, so a progress event still pending when the view starts can't
        // hide the empty state that the list then shows.
        viewLifecycleOwner.observeEvent(productListViewModel.uiState, ::handleUIState)
        viewLifecycleOwner.observeEvent(productListViewModel.productListLiveData) { products ->
            onProductList(products, false)
        }
        // A sort event from the shared sort view model leads to onSortApplied, which clears the
        // list and fetches page one again.
        viewLifecycleOwner.observeEvent(sharedSortSharedViewModel.getSortSelectionLiveData(), ::onSortApplied)
        // Cart events from the view model are forwarded to the app-wide CartLiveData, which flows
        // back into observeCartLiveData.
        viewLifecycleOwner.observeEvent(productListViewModel.cartLiveData) { cart ->
            CartLiveData.get().setCart(cart)
        }

        // This is a plain observe, not an event, so the chip list is replaced on every emission,
        // including the replay when the view is recreated.
        val dealListLiveData = productListViewModel.dealFiltersLiveData
        dealListLiveData.observe(viewLifecycleOwner) { deal ->
            dealFilterAdapter.items = deal.toMutableList()
        }
    }

    /**
     * An empty adapter takes the list directly. Otherwise the new list is applied by
     * updateProductList in the view's lifecycleScope, and isLoading is cleared only in its
     * completion callback. isFromUpdateCart suppresses the scroll-to-end so cart updates don't
     * move the grid.
     */
    private fun onProductList(products: List<CartProduct>, isFromUpdateCart: Boolean) {
        adapter.removeBottomLoader()

        // The grid is hidden while the list is empty, leaving room for the empty-state view.
        binding.rvProductList.setVisibleGone(products.isNotEmpty())
        if (adapter.items.isEmpty()) {
            adapter.items = products.toMutableList()
            productListViewModel.isLoading = false
            showEmptyState()
        } else {
            adapter.updateProductList(viewLifecycleOwner.lifecycleScope, products.toMutableList()) {
                productListViewModel.isLoading = false
                showEmptyState()
                // A non-empty list whose last product carries placements is scrolled to its last
                // index once the update finishes.
                if (!isFromUpdateCart && products.isNotEmpty() && products.last().placements != null) {
                    binding.rvProductList.smoothScrollToPosition(products.lastIndex)
                }
            }
        }
    }

    /**
     * The brand store adds a bottom margin to the empty state only after a list event exists.
     * Before that, or on other screens, the margin is zero.
     */
    private fun showEmptyState() {
        if (adapter.items.isEmpty()) {
            showEmptyStates()
            if (arg.isBrandPLP && productListViewModel.productListLiveData.value != null) {
                setEmptyStateLayoutMargin(0, 0, 0, R.dimen._180dp)
            } else {
                setEmptyStateLayoutMargin(0, 0, 0, 0)
            }
        } else {
            hideEmptyStateUI()
        }
    }

    // Api id 43 is the product list request of this screen
    private fun handleUIState(uiState: UIState<Unit>) {
        // On the first page, an error for request 43 replaces the screen with the error UI. On
        // later pages, only error types 1 and 5 reach ErrorHandler. The bottom loader is then
        // removed and isLoading cleared, so scrolling can request the page again.
        when (uiState) {
            is UIState.ProgressState -> {
                // While request 43 is loading, the empty state is hidden and the shimmer grid
                // follows isLoading.
                if (uiState.apiId == 43) {
                    hideEmptyStateUI()
                    binding.shimmerFrameLayout.shimmerGridLayoutParent.visibility =
                        if (uiState.isLoading) View.VISIBLE else View.GONE
                }
            }
            is UIState.ErrorState -> {
                if (uiState.errorData.apiId == 43) {
                    if (productListViewModel.pagination == 1) {
                        showErrorUI(uiState.errorData)
                        if (arg.isBrandPLP && productListViewModel.productListLiveData.value != null) {
                            setEmptyStateLayoutMargin(0, 0, 0, R.dimen._180dp)
                        } else {
                            setEmptyStateLayoutMargin(0, 0, 0, 0)
                        }
                    } else {
                        if (uiState.errorData.errorType == 1 || uiState.errorData.errorType == 5) {
                            ErrorHandler.handleError(context, uiState.errorData)
                        }
                        adapter.removeBottomLoader {
                            productListViewModel.isLoading = false
                        }
                    }
                } else {
                    // Errors from other requests, such as cart updates, always go to ErrorHandler.
                    ErrorHandler.handleError(context, uiState.errorData)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * A retry goes through getProduct, so it fetches only when no list event is pending.
     */
    override fun onRetry() {
        getProduct()
    }

    /**
     * Sets the initial query params from the navigation action when none are set yet.
     */
    private fun initQueryParams() {
        if (productListViewModel.getListQueryParam().isEmpty()) {
            val params = getInitialQueryParams()
            // The current sortValue is added to the navigation params before they are seeded.
            params["sort"] = productListViewModel.sortValue
            productListViewModel.initQueryParams(params)
        }
    }

    private fun getInitialQueryParams(): HashMap<String, Any> {
        // The initial params always come from the query string of the navigation argument's action
        // URI.
        return arg.action.getUri().getQueryMap()
    }

    /**
     * On every cart change, the adapter receives the cart and the current products are fed back
     * through onProductList with isFromUpdateCart true. This redraws quantities without scrolling.
     */
    private fun observeCartLiveData() {
        val cartLiveData = CartLiveData.get()
        cartLiveData.observe(viewLifecycleOwner, {
            cart = it
            adapter.setCart(it)
            val products =
                productListViewModel.productListLiveData.value?.content
            if (products.isNotNullOrEmpty()) {
                onProductList(products!!, true)
            }
        })
    }

    /**
     * Before the filter screen opens, it receives the current query and filter names through
     * FilterState. It also gets the selected deal's action URL, or the navigation action when no
     * deal is selected, together with the current sort.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clSort -> {
                // The sort dialog opens with the current sortValue preselected.
                navigation.safeNavigate(
                    ProductListFragmentDirections.actionToSortDialog()
                        .setSelectedSortValue(productListViewModel.sortValue)
                )
            }
            R.id.clFilter -> {
                sharedFilterListSharedViewModel.apply {
                    setFilterQueryParams(productListViewModel.getListQueryParam())
                    setFilterNames(productListViewModel.getFilterNames())
                }
                val dealFilter = productListViewModel.selectedDealOffer

                val url = dealFilter?.action ?: arg.action

                navigation.safeNavigate(
                    ProductListFragmentDirections.actionToFilterListFragment(
                        url, productListViewModel.sortValue
                    )
                )
            }
            R.id.cvMemberCard -> {
                // The member card screen is opened with the argument 3.
                navigation.safeNavigate(
                    AppNavDirections.actionToMemberCardFragment(3)
                )
            }
            R.id.cvVoucher -> {
                navigation.safeNavigate(
                    ProductListFragmentDirections.actionToVoucherContainerFragment()
                )
            }
        }
    }
}
