/*
 * Shows one product's detail screen. It loads the product by barcode or variety id, binds it into
 * a data-binding layout, and lets the user change the cart quantity, pick a weighted size,
 * favourite, share, or add the product to a shopping list. Results from ProductViewModel arrive as
 * LiveData events and go to showProductDetail, handleUIState and onAddToCart, while the app-wide
 * CartLiveData keeps the cart field and both placement adapters in step. The mProduct and cart
 * fields are lateinit and are filled by those observers, so the cart and favourite handlers assume
 * both have arrived before the user taps. The selectedSize field is shared state: setQuantity
 * seeds it, showWeightedDetails and the weight picker change it, and getDefaultQuantity reads it
 * to size each increment and decrement.
 */
package com.norberen.store.ui.fragments.productDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.checkout.ProductDetailFragmentArgs
import app.checkout.ProductViewModel
import app.model2.Cart
import app.model2.CartAction
import app.model2.ProductWeight
import app.navigation.AppNavDirections
import app.listeners.CartLiveData
import app.listeners.CollectionClickListener
import app.listeners.DeepLinks
import app.listeners.PositionClickListener
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.databinding.ProductDetailBinding
import app.error.ErrorHandler
import error.NetworkConstants.ApiErrorCodes
import app.productdetail.ProductDetailViewModel
import app.productinfo.ProductInformationFragment
import app.ui.adapters.ImageSliderAdapter
import app.ui.adapters.SelectableItemAdapter
import app.util2.isNotNullOrEmpty
import app.util2.isUserNotInGuestMode
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import app.util2.setVisibleGone
import app.util2.showToast
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.pojo.models.CollectionTrackingUrl
import com.norberen.store.pojo.models.Variety
import com.norberen.store.ui.adapters.CollectionAdapter
import com.norberen.store.ui.adapters.ProductsAdapter
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.views.CartButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener so the layout, given this fragment through the onClickListener
 * binding variable, can route header and section clicks to onClick.
 */
class ProductDetailFragment : BaseStateFragment(), View.OnClickListener {

    private lateinit var binding: ProductDetailBinding

    /**
     * 0f means no size is chosen yet; showWeightedDetails and getDefaultQuantity both test for
     * that value before using it.
     */
    private var selectedSize = 0f

    private val productDetailViewModel: ProductViewModel by viewModel()

    private val arg by navArgs<ProductDetailFragmentArgs>()

    /**
     * Assigned only in showProductDetail, so any listener that reads it before the first product
     * event throws UninitializedPropertyAccessException.
     */
    private lateinit var mProduct: CartProduct

    private lateinit var complexPromotionsAdapter: ProductDetailsComplexPromotionsAdapter

    private lateinit var productPlacementAdapter: CollectionAdapter

    private lateinit var cartPlacementAdapter: ProductsAdapter

    private lateinit var imageSliderAdapter: ImageSliderAdapter

    private lateinit var weightAdapter: SelectableItemAdapter

    /**
     * Replaced by every CartLiveData emission and by onAddToCart; after a failed add-to-cart it is
     * pushed back to CartLiveData.
     */
    private lateinit var cart: Cart

    private val navController by lazy { findNavController() }

    /**
     * The owner is whatever back stack entry is current when this lazy delegate is first read,
     * which is this screen's entry when a listener reads it before navigating. The !! throws if no
     * entry is current.
     */
    private val varietyOptionSharedViewModel: ProductDetailViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )

    /**
     * Keeps a single selection: it clears the old flag, sets the new one, redraws both rows and
     * stores the size. Example: with sizes 0.5, 1 and 2 where 1 is selected, tapping 2 clears
     * index 1, marks index 2 and sets selectedSize to 2f.
     */
    private val productWeightListener = object : PositionClickListener<ProductWeight> {
        override fun onClick(view: View, position: Int, obj: ProductWeight) {
            // Deselect previously selected item.
            mProduct.variety.weightedSizes.indexOfFirst { it.isSelected }.let {
                if (it != -1) {
                    mProduct.variety.weightedSizes[it].isSelected = false
                    weightAdapter.notifyItemChanged(it)
                }
            }

            // Update selected item.
            obj.isSelected = true
            weightAdapter.notifyItemChanged(position)
            selectedSize = obj.weightedSize
        }
    }

    /**
     * Opens another product's detail screen, carrying over this screen's banner tracking URL and
     * navId, then records the selection for tracking.
     */
    private val onItemClickListener = object : ViewClickListener<CartProduct> {
        override fun onClick(view: View, obj: CartProduct) {
            ProductDetailFragmentDirections.actionToProductDetailFragment()
                .setVarietyId(obj.varietyId)
                .setBannerTrackingUrl(arg.bannerTrackingUrl)
                .setNavId(arg.navId).also {
                    navController.safeNavigate(it)
                }
            productDetailViewModel.trackSelectProduct(obj)
        }
    }

    /**
     * Follows the collection's deep link with this screen's navId and tracks the tapped position
     * as a string, with an empty second argument.
     */
    private val onCollectionListener = object : CollectionClickListener {
        override fun onClick(view: View, position: Int, url: String, trackingUrls: CollectionTrackingUrl?) {
            navController.safeNavigate(requireContext(), url, bundleOf("navId" to arg.navId))
            analytics.trackDeepLink(url, "", position.toString())
        }
    }

    /**
     * Asks the ViewModel to drop the cart placement section when its close button is tapped.
     */
    private val placementCloseListener = View.OnClickListener {
        productDetailViewModel.removeCartPlacement()
    }

    /**
     * Products that need options are sent to the variety option sheet, with the shared ViewModel
     * prefilled first so the sheet opens with this product. All other products are added straight
     * to the cart with the action's own quantity, size, options and cart item id.
     */
    private val cartActionListener = object : ViewClickListener<CartAction> {
        override fun onClick(view: View, obj: CartAction) {
            if (obj.showProductOptions) {
                varietyOptionSharedViewModel.setProductDetail(
                    obj.product, obj.quantity, obj.selectedSize, "pdp", "PDP", "pdp"
                )
                navController.safeNavigate(AppNavDirections.actionToVarietyOptionSheet())
            } else {
                productDetailViewModel.addToCart(
                    obj.product, obj.quantity, obj.selectedSize, obj.varietyOptions, obj.cartItemId, obj.action
                )
            }
        }
    }

    private val imageSliderListener = object : ViewClickListener<String> {
        override fun onClick(view: View, obj: String) {
            ProductDetailFragmentDirections.actionToImagePreviewFragment(obj).also {
                navController.safeNavigate(it)
            }
        }
    }

    /**
     * Adds a whole list of products in one ViewModel call; the outcome arrives through
     * bulkCartSuccessLiveData.
     */
    private val bulkCartActionListener = object : ViewClickListener<List<CartProduct>> {
        override fun onClick(view: View, obj: List<CartProduct>) {
            productDetailViewModel.addToCart(obj)
        }
    }

    /**
     * A plain tap and the plus button both run increaseItemToCart, so the first add and later
     * increments share one path.
     */
    private val cartButtonListener = object : CartButton.CartButtonListener {

        override fun onClick() {
            increaseItemToCart()
        }

        override fun onClickMinus(view: View?) {
            decreaseItemFromCart()
        }

        override fun onClickPlus(view: View?) {
            increaseItemToCart()
        }
    }

    /**
     * @param status Whether the weight sizes can be selected.
     */
    private fun enableWeightAdapterSelection(status: Boolean) {
        // weightAdapter is created only in showWeightedDetails, for weighted varieties that have
        // sizes, while setQuantity calls this for every product, so the guard makes the call a
        // no-op until the picker exists.
        if (::weightAdapter.isInitialized) weightAdapter.setEnable(status)
    }

    private fun getData() {
        // A barcode argument takes precedence; the variety id is used only when no barcode is
        // passed.
        if (arg.barcodeId.isNotNullOrEmpty()) {
            productDetailViewModel.getProductByBarcode(arg.barcodeId!!)
        } else {
            productDetailViewModel.getProductById(arg.varietyId)
        }
        // The user, address section and additional info are requested on every load and retry,
        // alongside the product.
        productDetailViewModel.getUser()
        productDetailViewModel.getAddressSection()
        productDetailViewModel.getAdditionalInfo()
    }

    /**
     * Does nothing when the variety is not in the cart; otherwise it resends the cart item with a
     * smaller quantity and its existing options and id.
     */
    private fun decreaseItemFromCart() {
        val variety = mProduct.variety
        cart.getCartItem(variety.id)?.let {
            productDetailViewModel.addToCart(
                productId = it.product.id,
                varietyId = variety.id,
                quantity = it.getDecrementQuantity(),
                selectedSize = selectedSize,
                varietyOptions = it.metadata?.varietyOptions,
                cartItemId = it.id,
                action = "decrement",
                trackUrl = variety.clickUrl,
                bannerCartUrl = arg.bannerTrackingUrl?.addToCart,
                bannerAquisitionUrl = arg.bannerTrackingUrl?.aquisition
            )
        }
    }

    /**
     * A step that would leave the quantity below the minimum sends 0f instead. Example: quantity
     * 1.5, step 0.5 and minimum 1.5 give 1.0, which is under 1.5, so the result is 0f. Without a
     * minimum, quantity 3 with step 1 gives 2.
     */
    private fun CartItem.getDecrementQuantity(): Float {
        return if (product.hasMinWeightedQuantity && (quantity - getDefaultQuantity()) < product.variety.minWeightedQuantity) {
            0f
        } else {
            quantity - getDefaultQuantity()
        }
    }

    private fun handleUIState(uiState: UiState<Unit>) {
        when (uiState) {
            is UiState.ErrorState -> {
                // Failures are handled by the apiId of the request that failed; ids not listed
                // fall through to the generic ErrorHandler.
                when (uiState.errorData.apiId) {
                    // Product details request
                    20 -> {
                        // The scroll view is made visible before the empty state or error UI is
                        // shown, because onRetry hides it.
                        binding.nestedScrollView.setVisible()
                        when (uiState.errorData.errorType) {
                            // Only error types 2 and 3 with a not-found code show the empty state;
                            // every other error for this request shows the error UI.
                            2, 3 -> {
                                when (uiState.errorData.errorCode) {
                                    ApiErrorCodes.CODE_NOT_FOUND_404, ApiErrorCodes.CODE_PRODUCT_NOT_FOUND -> {
                                        showEmptyStates()
                                    }
                                    else -> {
                                        showErrorUI(uiState.errorData)
                                    }
                                }
                            }
                            else -> {
                                showErrorUI(uiState.errorData)
                            }
                        }
                    }

                    27 -> {
                        // Api failed; revert favourite item
                        mProduct.variety.isFavorite = !mProduct.variety.isFavorite
                        setFavouriteStatus()
                    }

                    // Add to cart request; restore the previous cart
                    48 -> {
                        CartLiveData.get().setCart(cart)
                        ErrorHandler.handleError(context, uiState.errorData)
                    }

                    else -> {
                        ErrorHandler.handleError(requireContext(), uiState.errorData)
                    }
                }
            }

            is UiState.ProgressState -> when (uiState.apiId) {
                20 -> {
                    binding.clShimmerLayout.setVisibleGone(uiState.isLoading)
                }
                80 -> {
                    when (uiState.isLoading) {
                        true -> showLoader(R.string.please_wait)
                        false -> hideLoader()
                    }
                }
                48 -> {
                    showCartButtonProgress(uiState.isLoading)
                }
            }

            else -> {}
        }
    }

    /**
     * For an item already in the cart, one step is added to the stored quantity. Example: quantity
     * 2 with a default of 1 sends 3. A new item starts at the minimum weighted quantity when the
     * product has one, and otherwise at the default quantity.
     */
    private fun increaseItemToCart() {
        val variety = mProduct.variety

        val cartItem = cart.getCartItem(variety.id)
        if (cartItem != null) {
            productDetailViewModel.addToCart(
                productId = mProduct.id,
                varietyId = variety.id,
                quantity = cartItem.quantity + getDefaultQuantity(),
                selectedSize = selectedSize,
                varietyOptions = cartItem.metadata?.varietyOptions,
                cartItemId = cartItem.id,
                action = "increment",
                trackUrl = variety.clickUrl,
                bannerCartUrl = arg.bannerTrackingUrl?.addToCart,
                bannerAquisitionUrl = arg.bannerTrackingUrl?.aquisition
            )
            UiHelper.vibrate()
        } else {
            val quantity = if (mProduct.hasMinWeightedQuantity) {
                mProduct.variety.minWeightedQuantity
            } else {
                getDefaultQuantity()
            }
            // Products with variety options skip the direct add and open the option sheet, so no
            // vibration fires on that path.
            if (mProduct.hasVarietyOptions) {
                varietyOptionSharedViewModel.setProductDetail(mProduct, quantity, selectedSize, "pdp", "PDP", "pdp")
                navController.safeNavigate(AppNavDirections.actionToVarietyOptionSheet())
            } else {
                productDetailViewModel.addToCart(
                    productId = mProduct.id, varietyId = variety.id, quantity = quantity,
                    selectedSize = selectedSize, varietyOptions = null, action = "increment",
                    trackUrl = variety.clickUrl,
                    bannerCartUrl = arg.bannerTrackingUrl?.addToCart,
                    bannerAquisitionUrl = arg.bannerTrackingUrl?.aquisition
                )
                UiHelper.vibrate()
            }
        }
    }

    /**
     * Runs only when the binding is first inflated, so adapters and their listeners survive when
     * the view is recreated.
     */
    private fun initAdapter() {
        productPlacementAdapter = CollectionAdapter()
        complexPromotionsAdapter = ProductDetailsComplexPromotionsAdapter()
        cartPlacementAdapter = ProductsAdapter()

        productPlacementAdapter.cartActionListener = cartActionListener
        productPlacementAdapter.collectionListener = onCollectionListener
        productPlacementAdapter.listName = 3
        productPlacementAdapter.bulkCartActionListener = bulkCartActionListener
        // Placement product cards get both single and bulk cart listeners, plus deep-link handling
        // for collection taps.
        binding.rvPlacements.setAdapter(productPlacementAdapter)
        binding.cartPlacement.rvProductList.setAdapter(cartPlacementAdapter)

        complexPromotionsAdapter.onItemClickListener = onItemClickListener
        complexPromotionsAdapter.cartActionListener = cartActionListener

        binding.rvComplexPromotion.setAdapter(complexPromotionsAdapter)
    }

    /**
     * Guests get no response. Otherwise the flag flips and the UI rebinds before the request is
     * sent, and a failure reported under apiId 27 reverts it. Analytics fire only when the product
     * becomes a favourite, using the cart quantity and total if the product is in the cart, and 1f
     * and the variety price if not.
     */
    private fun makeFavouriteApiCall() {
        if (requireContext().isUserNotInGuestMode()) {
            mProduct.variety.isFavorite = !mProduct.variety.isFavorite
            setFavouriteStatus()
            productDetailViewModel.makeFavourite(mProduct.varietyId)

            if (mProduct.variety.isFavorite) {
                val cartItem = cart.getCartItem(mProduct.varietyId)
                val quantity = cartItem?.quantity ?: 1f
                val amount = cartItem?.totalAmount ?: mProduct.variety.price
                val selectedSize = cartItem?.metadata?.selectedSize

                analytics.trackAddToFavourite(mProduct, quantity, amount, selectedSize)
            }
        }
    }

    private fun observeLiveData() {
        // The cart observer is registered first so the cart field can be filled before product and
        // add-to-cart events read it.
        observeCartLiveData()
        productDetailViewModel.apply {
            viewLifecycleOwner.observeEvent(productLiveData, ::showProductDetail)
            viewLifecycleOwner.observeEvent(favouriteLiveData) { message -> showToast(message.value) }
            viewLifecycleOwner.observeEvent(uiState, ::handleUIState)
            viewLifecycleOwner.observeEvent(addToCartLiveData, ::onAddToCart)
            viewLifecycleOwner.observeEvent(bulkCartSuccessLiveData, this@ProductDetailFragment::showToast)
        }
    }

    /**
     * Re-running setQuantity after each add-to-cart result updates the lock on the weight picker
     * and the additional note.
     */
    private fun onAddToCart(cart: Cart) {
        this.cart = cart
        setQuantity(mProduct)
    }

    private fun onBranchUrl(url: String?) {
        // The sharing URL comes back through a callback, possibly after the fragment is detached,
        // when hideLoader, requireContext and getString would not be usable.
        if (!isAdded) return

        hideLoader()
        if (url.isNotNullOrEmpty()) {
            UiHelper.showIntentChooser(requireContext(), url, getString(R.string.shareProduct))
        }
    }

    private fun setFavouriteStatus() {
        binding.setVariable(BR.product, mProduct)
        binding.executePendingBindings()
    }

    /**
     * The info child fragment is replaced on each product load, so the container holds only one
     * instance. It is shown only when the variety has a description or nutrition text.
     */
    private fun setProductInfo(variety: Variety) {
        val didtBool = variety.description.isNotNullOrEmpty() || variety.nutrition.isNotNullOrEmpty()
        if (didtBool) {
            binding.productInformationLayout.setVisible()
            val info = childFragmentManager.beginTransaction()
            info.replace(
                R.id.productInformationLayout,
                ProductInformationFragment.newInstance(variety.id, variety.description, variety.nutrition)
            )
            info.commit()
        }
    }

    /**
     * An item already in the cart keeps its stored size and locks the weight picker so the size
     * can't change under it. Example: a cart item with size 2f sets selectedSize to 2f and
     * disables selection. A product not in the cart takes the variety's default size and leaves
     * the picker enabled.
     */
    private fun setQuantity(product: CartProduct) {
        val cartItem = cart.getCartItem(product.varietyId)
        selectedSize = cartItem?.selectedSize ?: product.variety.getDefaultSelectedSize()

        if (cartItem != null) {
            enableWeightAdapterSelection(false)
            binding.setVariable(BR.additionalNote, cartItem.additionalNote)
            binding.executePendingBindings()
        } else {
            enableWeightAdapterSelection(true)
        }
    }

    private fun setSliderImage() {
        // A new adapter is built for each product, and null preview image entries are dropped
        // before they reach the slider.
        imageSliderAdapter = ImageSliderAdapter(requireContext(), mProduct.variety.previewImages.filterNotNull())
        imageSliderAdapter.setListener(imageSliderListener)

        binding.productDetailContent.previewImageSlider.apply {
            setSliderAdapter(imageSliderAdapter)
            setIndicatorAnimation(IndicatorAnimationType.WORM)
            setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            autoCycleDirection = 2
            scrollTimeInSec = 3
            isAutoCycle = true
            startAutoCycle()
        }
    }

    private fun shareProduct() {
        // The loader stays up until onBranchUrl hides it once the sharing URL arrives.
        showLoader(R.string.please_wait)
        val variety = mProduct.variety
        // The link parameters send the recipient to this product's detail screen by variety id.
        val id = HashMap<String, String>().also {
            it["nav_to"] = "pdp"
            it["id"] = variety.id.toString()
        }
        branchHelper.getSharingUrl(
            requireContext(),
            id,
            variety.id.toString(),
            mProduct.name,
            variety.description,
            variety.imageURL,
            "Product Detail",
            "general",
            variety.id.toString()
        ) { url ->
            onBranchUrl(url)
        }
        analytics.trackShareItem(mProduct.id.toString(), "pdp")
    }

    private fun showAddProductToShoppingList() {
        if (requireContext().isUserNotInGuestMode()) {
            val varietyId = mProduct.varietyId
            // Uses the cart quantity when the variety is in the cart and 1f when it is not; the !!
            // assumes inCart returns an index that productAtIndex can resolve.
            val quantity = cart.inCart(varietyId)?.let { cart.productAtIndex(it)!!.quantity } ?: 1f

            val navDirection = ProductDetailFragmentDirections.actionToAddProductToShoppingList(
                varietyId,
                quantity,
                "product_details"
            )
            navController.safeNavigate(navDirection)
        }
    }

    private fun showCartButtonProgress(isLoading: Boolean) {
        if (isLoading) {
            // The button is told whether the variety is already in the cart, so it can show the
            // spinner in the matching state.
            binding.productDetailContent.btnCart.showProgress(cart.inCart(mProduct.varietyId) != null)
        } else {
            binding.productDetailContent.btnCart.hideProgress()
        }
    }

    /**
     * Order matters here. mProduct must be set before setSliderImage and setQuantity read it, and
     * setQuantity must run before showWeightedDetails, which relies on the selectedSize it stores.
     */
    private fun showProductDetail(product: CartProduct) {
        mProduct = product
        binding.setVariable(BR.product, mProduct)
        setSliderImage()
        setQuantity(product)
        binding.nestedScrollView.setVisible()
        val variety = product.variety
        setProductInfo(variety)

        // The size picker is shown only for weighted varieties without a minimum weighted
        // quantity; those with a minimum use that minimum as their step.
        if (variety.wighted && !mProduct.hasMinWeightedQuantity) {
            showWeightedDetails(variety)
        }

        val complexPromotions = variety.complexPromotions
        // An empty promotions list leaves the adapter's earlier items in place.
        if (complexPromotions.isNotEmpty()) complexPromotionsAdapter.items = complexPromotions.toMutableList()

        if (product.placements.isNotNullOrEmpty()) {
            binding.rvPlacements.setVisible()
            productPlacementAdapter.notifyItems(viewLifecycleOwner.lifecycleScope, mProduct.placements!!)
        }
        binding.executePendingBindings()

        // The product view is tracked with the cart quantity, or 1f when the variety is not in the
        // cart.
        val cartItem = cart.getCartItem(variety.id)
        analytics.trackProduct(product, cartItem?.quantity ?: 1f)
    }

    /**
     * With no sizes, selectedSize becomes 1f and the picker stays hidden. Otherwise one size is
     * preselected, the adapter is rebuilt, and the list is scrolled to the selected size.
     */
    private fun showWeightedDetails(variety: Variety) {
        val weightedSizes = variety.weightedSizes
        if (weightedSizes.isEmpty()) {
            selectedSize = 1f
            return
        }

        binding.productDetailContent.tvOtherOptions.setVisible()
        binding.productDetailContent.rvHorZWeightedKgs.setVisible()
        var buttonEnableStatus = true

        val size = weightedSizes[0]
        // A non-zero size here came from setQuantity. The matching size is preselected. With no
        // stored size, the first size is chosen. In both cases the picker is locked only if the
        // variety is already in the cart.
        if (selectedSize != 0f) {
            weightedSizes.firstOrNull { it.weightedSize == selectedSize }?.isSelected = true
            if (cart.inCart(variety.id) != null) buttonEnableStatus = false
        } else {
            size.isSelected = true
            selectedSize = size.weightedSize
            cart.inCart(variety.id)?.let {
                buttonEnableStatus = false
            }
        }

        weightAdapter = SelectableItemAdapter()
        weightAdapter.listener = productWeightListener
        weightAdapter.items = weightedSizes.toMutableList()
        binding.productDetailContent.rvHorZWeightedKgs.adapter = weightAdapter
        // Scrolls so the preselected size is in view even when it is far along the horizontal
        // list.
        weightedSizes.firstOrNull { it.isSelected }?.let {
            binding.productDetailContent.rvHorZWeightedKgs.scrollToPosition(weightedSizes.indexOf(it))
        }
        // Applied after the adapter exists, because the earlier call from setQuantity does nothing
        // on a first load, when there is no adapter yet.
        enableWeightAdapterSelection(buttonEnableStatus)
    }

    // #section: Lifecycle Methods--------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("product_details")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated once per fragment instance; later calls return the same root
        // view, so adapters and bound state carry across view recreation.
        if (!::binding.isInitialized) {
            binding = ProductDetailBinding.inflate(inflater, container, false)
            initAdapter()
        }
        binding.productDetailContent.previewImageSlider.pagerIndicator.id = R.id.previewImageSliderIndicator

        bindEmptyStateStub(binding.stubEmptyState)
        // The lifecycle owner and all binding variables are set again on every call, so the layout
        // follows the current view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Data binding variable ids
        binding.setVariable(BR.onItemClickListener, onItemClickListener)
        binding.setVariable(BR.onCloseClickListener, placementCloseListener)
        binding.setVariable(BR.cartActionListener, cartActionListener)
        binding.setVariable(BR.viewModel, productDetailViewModel)
        binding.setVariable(BR.onClickListener, this)
        binding.setVariable(BR.cartButtonListener, cartButtonListener)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the placement adapter its owning lifecycle has ended once the fragment itself is
        // destroyed, not just its view.
        if (::productPlacementAdapter.isInitialized) productPlacementAdapter.setLifecycleDestroyed()
    }

    override fun onRetry() {
        // Hides the content while the product and related sections are requested again.
        binding.nestedScrollView.setGone()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // The three adapters observe the view lifecycle, registered on each new view.
        viewLifecycleOwner.lifecycle.addObserver(productPlacementAdapter)
        viewLifecycleOwner.lifecycle.addObserver(complexPromotionsAdapter)
        viewLifecycleOwner.lifecycle.addObserver(cartPlacementAdapter)

        // A product the ViewModel already holds is reused, so no new request is sent when the view
        // is recreated.
        if (productDetailViewModel.productLiveData.value == null) {
            getData()
        }
    }
    // #section: Lifecycle Methods--------------------------------------------------------------------------------------------------

    private fun getDefaultQuantity(): Float {
        // Weighted varieties with a chosen size use that size as the step. Example: selectedSize
        // 0.5 makes each increment and decrement 0.5. All other cases use the variety's own
        // default quantity.
        return if (mProduct.variety.wighted && selectedSize != 0f) {
            selectedSize
        } else {
            mProduct.variety.getDefaultQuantity()
        }
    }

    private fun observeCartLiveData() {
        // Each cart emission updates the cart field, both adapters and the bound cart variable,
        // then flushes the binding at once.
        CartLiveData.get().observe(viewLifecycleOwner) {
            cart = it
            productPlacementAdapter.setCartLiveData(it)
            complexPromotionsAdapter.setCartLiveData(it)
            binding.setVariable(BR.cart, it)
            binding.executePendingBindings()
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.ivFavorite -> makeFavouriteApiCall()

            R.id.imgProductDetailShare -> shareProduct()

            R.id.imgProductDetailAddToList -> showAddProductToShoppingList()

            R.id.tvAddAddress -> {
                // Follow the address section's action link
                val action = productDetailViewModel.addressSectionLiveData.value?.action ?: ""
                navController.safeNavigate(requireContext(), action)
            }

            R.id.tvMoreFromBrand -> {
                // Builds an in-app product list link filtered by this product's brand id and opens
                // it with this screen's navId.
                val deeplink = DeepLinks.buildInAppLink("plp", "brand_id", mProduct.brand?.id.toString())
                navController.safeNavigate(requireContext(), deeplink, bundleOf("navId" to arg.navId))
            }
        }
    }
}
