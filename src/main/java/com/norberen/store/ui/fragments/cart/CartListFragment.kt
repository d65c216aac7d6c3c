/*
 * Shows the shopping cart as a list of rows, sends each row action to the fragment-scoped cart
 * view model, and runs a chain of checks before it opens checkout. The cart list LiveData feeds
 * onCartList, which refreshes the adapter, toolbar and empty state and starts a showcase tour.
 * Progress, errors and one-shot events arrive through observeEvent handlers. Checkout flows from
 * onCheckout through validateCartWithDeliveryType, validateCartHasMixedProducts and
 * validateCartMaxSubTotal to navigateToCheckout. Three view models are scoped to the current back
 * stack entry so sheets opened from here can share them, and results from those sheets are read
 * from the cart entry's saved state on resume.
 */
package com.norberen.store.ui.fragments.cart

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.CartProduct
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.adapters.CartListAdapter
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.views.MultiShowCase
import app.listeners.CartLiveData
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.databinding.CartListFragmentBinding
import app.error.ErrorHandler
import app.listeners.CartItemListener
import home.HomeViewModel
import app.model2.CartAction
import app.model2.CartRow
import app.model2.VarietyOption
import app.navigation.AppNavDirections
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.views.CalloutDrawer
import showcase.CircleShowCaseShape
import app.store.CartViewModel as SubstituteCartViewModel
import app.cart2.CartStateViewModel
import app.util2.getOrFallback
import app.util2.isUserNotInGuestMode
import app.util2.safeNavigate
import app.util2.setShimmerVisibility
import app.util2.setVisibleGone
import app.util2.showToast
import app.productdetail.ProductDetailViewModel

/**
 * Implements View.OnClickListener so the fragment itself can be bound as the layout's
 * onClickListener variable; only the checkout button id is acted on.
 */
class CartListFragment : BaseStateFragment(), View.OnClickListener {

    /**
     * Inflated only once in onCreateView, so a view recreated from the back stack reuses the same
     * hierarchy and adapter.
     */
    private lateinit var binding: CartListFragmentBinding

    /**
     * Resolved on first use, which needs the fragment to be hosted by a navigation host.
     */
    private val navController: NavController by lazy { findNavController() }

    private val cartViewModel: CartViewModel by viewModel()

    /**
     * Activity-scoped, so it is shared with other screens in the same activity; its
     * showDeleteCartLiveData event opens the delete-all confirmation here.
     */
    private val mainSharedViewModel: HomeViewModel by activityViewModel()

    // Scoped to the current back stack entry so it is shared with the substitutes sheet
    private val sharedSubstituteViewModel: SubstituteCartViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )

    /**
     * The owner is taken from whatever entry is current when the property is first read, and the
     * `!!` throws if there is none. showProductOptions writes the cart item into it before opening
     * the option sheet.
     */
    private val varietyOptionSharedViewModel: ProductDetailViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )

    private lateinit var cartListAdapter: CartListAdapter

    /**
     * Callbacks from item rows in the adapter; each one either updates the cart through the view
     * model or navigates to a detail screen or sheet.
     */
    private val cartItemListener = object : CartItemListener<CartItem> {
        override fun onCartAction(
            value: CartItem,
            quantity: Float,
            selectedSize: Float,
            action: String,
            options: List<VarietyOption>?
        ) {
            // Passes the row's cart id and variety id with the new quantity, size, options and
            // action string unchanged, so the view model decides what the action means.
            cartViewModel.updateCart(value.id, value.varietyId, quantity, selectedSize, options, action)
        }

        override fun onClickDelete(cartItemId: Int) {
            cartViewModel.deleteCartItem(cartItemId)
        }

        override fun onClickMissing() {
            // Missing-item links jump to the first footer row, which scrollToUnAvailableProducts
            // uses as the marker for the unavailable section.
            scrollToUnAvailableProducts()
        }

        override fun onClick(product: CartProduct) {
            // Navigation is requested first and the selection is tracked afterwards, whether or
            // not safeNavigate actually moved.
            navController.safeNavigate(
                CartNavDirections.actionToProductDetailFragment(product.varietyId)
            )
            cartViewModel.trackSelectProduct(product)
        }

        override fun allowSubstitution(value: Boolean) {
            // Turning substitution on while substitutes are already chosen asks for confirmation
            // first, and only the dialog's positive button then enables it. Turning it off, or on
            // with nothing chosen, applies at once.
            if (value) {
                if (cartViewModel.hasSelectedSubstitutes()) {
                    showAllowSubstitutionAlertDialog()
                } else {
                    cartViewModel.allowSubstitute(true)
                }
            } else {
                cartViewModel.allowSubstitute(false)
            }
            // Tracks the requested value immediately, even when a confirmation dialog is still
            // open and the user may still decline.
            analytics.trackAllowSubstitution(value)
        }

        override fun showSubstitutionInfo() {
            navController.safeNavigate(CartNavDirections.actionToSubstituteInfoSheet())
        }

        override fun showSubstitutes(cartItem: CartItem) {
            // The substitute ids are converted to an IntArray for the navigation arguments,
            // together with the row's variety id, cart id, quantity and size, so the sheet knows
            // which row it replaces.
            navController.safeNavigate(
                CartNavDirections.actionToSubstitutesFragmentSheet(
                    cartItem.substituteIds.toIntArray(), cartItem.varietyId,
                    cartItem.id, cartItem.quantity, cartItem.selectedSize
                )
            )
        }

        override fun showProductOptions(cartItem: CartItem) {
            // Must run before navigating so the option sheet finds the item already set on the
            // shared view model.
            varietyOptionSharedViewModel.setCartItemDetail(cartItem)
            navController.safeNavigate(AppNavDirections.actionToVarietyOptionSheet())
        }
    }

    /**
     * Handles add actions from rows that are not existing cart items: they go through addCart with
     * the whole product instead of updateCart with a cart id.
     */
    private val placementCartActionListener = object : ViewClickListener<CartAction> {
        override fun onClick(view: View, value: CartAction) {
            cartViewModel.addCart(value.product, value.quantity, value.selectedSize, action = value.action)
        }
    }

    /**
     * Runs only when the binding is first created, so the adapter and its listeners are set once
     * per fragment instance.
     */
    private fun initAdapter() {
        cartListAdapter = CartListAdapter()
        cartListAdapter.cartItemListener = cartItemListener
        cartListAdapter.productCartActionListener = placementCartActionListener
        binding.rvCartList.adapter = cartListAdapter
        // Removing the item animator stops the progress payloads sent by handleCartProgress from
        // playing change animations.
        binding.rvCartList.itemAnimator = null
        binding.rvCartList.isNestedScrollingEnabled = true
    }

    /**
     * The pair is (cart item id, in progress). For example, (42, true) with item 42 at adapter
     * position 3 calls notifyItemChanged(3, true), and the boolean payload lets the adapter redraw
     * only the progress state. Ids with no matching item row are ignored.
     */
    private fun handleCartProgress(progress: Pair<Int, Boolean>) {
        val productId = progress.first
        val isProgressing = progress.second
        val position = cartListAdapter.items.indexOfFirst { it is CartRow.Item && it.cartItem.id == productId }
        if (position != RecyclerView.NO_POSITION) {
            cartListAdapter.notifyItemChanged(position, isProgressing)
        }
    }

    /**
     * Only isFromHome is read, and it feeds the layout's showSpace variable.
     */
    private val arg: CartListFragmentArgs by navArgs()

    /**
     * Progress for api ids not listed below is ignored. Errors from unlisted ids go to the generic
     * ErrorHandler.
     */
    private fun handleUIState(event: UiState<Unit>) {
        when (event) {
            is UiState.ProgressState -> {
                // 7 is the cart list request
                when (event.apiId) {
                    7 -> binding.shimmerFrameLayout.setShimmerVisibility(event.isLoading)
                    // These requests block the screen with a full loader instead of the list
                    // shimmer.
                    64, 68, 71 -> {
                        if (event.isLoading) {
                            showLoader(com.norberen.store.R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            is UiState.ErrorState -> {
                val error = event.errorData
                when (error.apiId) {
                    71 -> {
                        // Error code 10 on this request opens the service-unavailable dialog,
                        // which offers the addresses screen. Any other code uses the generic
                        // handler.
                        if (error.errorCode == 10) {
                            showServiceUnAvailableDialog(error.errorMessage ?: "")
                        } else {
                            ErrorHandler.handleError(context, event.errorData)
                        }
                    }
                    7 -> {
                        // The full error UI, with retry, is used only when no cart has loaded yet.
                        // Otherwise the current list stays visible and the error is only reported.
                        if (cartViewModel.cartLiveData.value == null) {
                            showErrorUI(event.errorData)
                        } else {
                            ErrorHandler.handleError(context, event.errorData)
                        }
                    }
                    else -> {
                        ErrorHandler.handleError(context, event.errorData)
                    }
                }
            }
        }
    }

    /**
     * The final step of the checkout chain; it is reached only after the subtotal check passes.
     */
    private fun navigateToCheckout() {
        navController.safeNavigate(CartNavDirections.actionToCheckout())
        cartViewModel.trackCartTotalAmount()
        cartViewModel.trackBeginCheckout()
    }

    /**
     * Observes the lifecycle of the cart destination's back stack entry, not the view's, so values
     * written into its saved state by sheets are seen when the entry resumes after they close.
     */
    private fun observeSavedState() {
        val backStackEntry = navController.getBackStackEntry(R.id.cartFragment)

        // Create the observer which updates the ViewModel.
        val currentNavStackEntryObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Each key is removed before it is acted on, so a flag is handled once per write.
                // A set navigateToCheckout flag skips the earlier checks and goes straight to the
                // subtotal check.
                val navigateToCheckoutState = backStackEntry.savedStateHandle.getOrFallback(
                    "navigateToCheckout", false
                )
                if (navigateToCheckoutState) {
                    backStackEntry.savedStateHandle.remove<Boolean>("navigateToCheckout")
                    validateCartMaxSubTotal()
                }
                // Only the presence of "refresh" matters, not its value. The globally held cart is
                // applied right away for an immediate update, then a fresh list is fetched.
                if (backStackEntry.savedStateHandle.contains("refresh")) {
                    CartLiveData.get().getCart()?.let {
                        cartViewModel.setCart(it)
                    }
                    cartViewModel.getCartList()
                    backStackEntry.savedStateHandle.remove<Boolean>("refresh")
                }
            }
        }

        // Add the observer to the lifecycle
        backStackEntry.lifecycle.addObserver(currentNavStackEntryObserver)

        // When the host fragment's view is destroyed, remove the observer
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_DESTROY) {
                // observeSavedState runs on every onViewCreated, so without this removal each
                // recreated view would add another observer and handle the flags more than once.
                backStackEntry.lifecycle.removeObserver(currentNavStackEntryObserver)
            }
        })
    }

    /**
     * Also called for the empty list. Only a non-empty list starts the showcase tour, whose first
     * step is the product-options hint.
     */
    private fun onCartList(response: List<CartRow>) {
        cartListAdapter.notifyItems(viewLifecycleOwner.lifecycleScope, response)
        binding.rvCartList.setVisibleGone(response.isNotEmpty())
        setToolbar()
        if (response.isEmpty()) {
            showEmptyStates()
        } else {
            hideEmptyStateUI()
            showCartItemProductOptionShowCase()
        }
    }

    private fun onCheckout() {
        // Guests, or sessions with no user loaded, get no response from the checkout button.
        if (requireContext().isUserNotInGuestMode() && cartViewModel.user != null) {
            // If every product is unavailable, checkout is refused with a prompt; mixed carts
            // continue and are sorted out in validateCartHasMixedProducts.
            if (cartViewModel.isAllUnAvailableProducts()) {
                showNoProductsAvailableForCheckoutPrompt()
            } else {
                validateCartWithDeliveryType()
            }
        }
    }

    private fun scrollToUnAvailableProducts() {
        // Aligns the first footer row with the top of the list. Nothing happens if there is no
        // footer.
        val position = cartListAdapter.items.indexOfFirst { it is CartRow.Footer }
        if (position != RecyclerView.NO_POSITION) {
            (binding.rvCartList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    private fun setToolbar() {
        // A null or empty list gives type 4, anything else 10. The type is also stored under
        // "toolBarViewType" in the current entry's saved state.
        val value = cartViewModel.getCartListLiveData().value
        // 10 when the cart has rows, 4 for the empty cart
        val toolBarType = if (!value.isNullOrEmpty()) {
            10
        } else {
            4
        }
        toolbarViewModel.setToolbarType(toolBarType)
        navController.currentBackStackEntry?.savedStateHandle?.set("toolBarViewType", toolBarType)
    }

    /**
     * The positive button is the only way this dialog enables substitution; "no" leaves the
     * setting as it was.
     */
    private fun showAllowSubstitutionAlertDialog() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert,
            R.color.redLight,
            getString(R.string.alert),
            getString(R.string.substitute_clear_description),
            getString(R.string.yes),
            getString(R.string.no),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    cartViewModel.allowSubstitute(true)
                }
            },
            btnPositiveColor = R.color.redLight
        )
    }

    /**
     * Holds whichever substitution showcase is open, so onDestroyView can remove it and
     * showAllowSubstitutionShowCase can tell whether one is pending.
     */
    private var cartAllowSubstitutionShowCase: MultiShowCase? = null

    /**
     * Second step of the tour. If the banner hint is not yet shown, it anchors on the substitution
     * row. Otherwise it moves on to the per-item hint, or, when that was shown too, to the
     * substitute info.
     */
    private fun showAllowSubstitutionShowCase() {
        if (!isShowCaseShown("cart_allow_substitutions")) {
            // Runs once, just before the next draw, so the rows are laid out before a child view
            // is looked up.
            OneShotPreDrawListener.add(binding.rvCartList) {
                val position = cartListAdapter.items.indexOfFirst { it is CartRow.Substitution }
                if (position != RecyclerView.NO_POSITION) {
                    val view = binding.rvCartList.layoutManager?.getChildAt(position)
                    if (view != null) {
                        // The callback can fire after the fragment is detached, and
                        // requireActivity would throw then, so no showcase is built in that case.
                        cartAllowSubstitutionShowCase = if (isAdded) {
                            ShowCaseBuilder(requireActivity()).apply {
                                setId("cart_allow_substitutions")
                                addView(
                                    view,
                                    getString(R.string.show_case_allow_substitution),
                                    'b',
                                    CalloutDrawer(resources.getDimension(com.norberen.store.R.dimen._8dp))
                                )
                                setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                    override fun onClick() {
                                        // Clearing the field before chaining lets the next step
                                        // see that no showcase is pending.
                                        cartAllowSubstitutionShowCase = null
                                        showCartItemSubstitutionShowCase()
                                    }
                                })
                            }.build()
                        } else {
                            null
                        }
                    }
                }
            }
        } else if (cartAllowSubstitutionShowCase == null && !isShowCaseShown("cart_item_allow_substitutions")) {
            showCartItemSubstitutionShowCase()
        } else {
            showSubstituteInfo()
        }
    }

    private var cartItemChooseProductOptionsShowCase: MultiShowCase? = null

    /**
     * First step of the tour, started on every non-empty list. When it was already shown and none
     * is open, it continues to the substitution step. When one is still open, nothing happens.
     */
    private fun showCartItemProductOptionShowCase() {
        if (!isShowCaseShown("cart_item_choose_product_options")) {
            OneShotPreDrawListener.add(binding.rvCartList) {
                // Targets the first item row whose product has variety options; with none, the
                // tour stops here for this list.
                val position = cartListAdapter.items.indexOfFirst { it is CartRow.Item && it.cartItem.product.hasVarietyOptions }
                if (position != RecyclerView.NO_POSITION) {
                    (binding.rvCartList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        position, 0
                    )
                    // Give the scroll time to settle before anchoring the showcase
                    binding.rvCartList.postDelayed({
                        // findViewByPosition returns null if the row is still off screen after the
                        // delay; then no showcase is created.
                        binding.rvCartList.layoutManager?.findViewByPosition(position)?.let {
                            val view = it.findViewById<ImageView>(R.id.ivChooseProductOptions)
                            if (view != null) {
                                cartItemChooseProductOptionsShowCase = if (isAdded) {
                                    ShowCaseBuilder(requireActivity()).apply {
                                        setId("cart_item_choose_product_options")
                                        addView(
                                            view,
                                            getString(R.string.show_case_change_product_options),
                                            'l',
                                            CircleShowCaseShape(resources.getDimension(com.norberen.store.R.dimen._10dp))
                                        )
                                        setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                            override fun onClick() {
                                                cartItemChooseProductOptionsShowCase = null
                                                // Dismissing this hint advances the tour to the
                                                // allow-substitution step.
                                                showAllowSubstitutionShowCase()
                                            }
                                        })
                                    }.build()
                                } else {
                                    null
                                }
                            }
                        }
                    }, 500)
                }
            }
        } else if (cartItemChooseProductOptionsShowCase == null) {
            showAllowSubstitutionShowCase()
        }
    }

    /**
     * Third step: it points at the first item that offers substitutes but does not yet allow them.
     * It is stored in the same field as the previous step, so onDestroyView removes whichever one
     * is open.
     */
    private fun showCartItemSubstitutionShowCase() {
        if (!isShowCaseShown("cart_item_allow_substitutions")) {
            OneShotPreDrawListener.add(binding.rvCartList) {
                val position =
                    cartListAdapter.items.indexOfFirst { it is CartRow.Item && it.cartItem.showSubstitute && !it.cartItem.allowSubstitution }
                if (position != RecyclerView.NO_POSITION) {
                    (binding.rvCartList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                        position, 0
                    )
                    // Give the scroll time to settle before anchoring the showcase
                    binding.rvCartList.postDelayed({
                        binding.rvCartList.layoutManager?.findViewByPosition(position)?.let {
                            val view = it.findViewById<ConstraintLayout>(R.id.clSubstitute)
                            if (view != null) {
                                cartAllowSubstitutionShowCase = if (isAdded) {
                                    ShowCaseBuilder(requireActivity()).apply {
                                        setId("cart_item_allow_substitutions")
                                        addView(
                                            view,
                                            getString(R.string.show_case_cart_item_choose_substitute),
                                            't',
                                            CalloutDrawer(resources.getDimension(com.norberen.store.R.dimen._8dp))
                                        )
                                        setShowCaseListener(object : MultiShowCase.OnClickShowCaseListener {
                                            override fun onClick() {
                                                // The last step hands over to showSubstituteInfo
                                                // instead of another showcase.
                                                showSubstituteInfo()
                                            }
                                        })
                                    }.build()
                                } else {
                                    null
                                }
                            }
                        }
                    }, 500)
                }
            }
        }
    }

    /**
     * Shown when the subtotal check fails; the allowed maximum is filled into the message with
     * toString.
     */
    private fun showCartReachedMaxSubTotalPrompt() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert,
            R.color.redLight,
            getString(R.string.alert),
            getString(R.string.max_cart_subtotal_reached, cartViewModel.cartMaxAllowedSubTotal.toString()),
            getString(R.string.ok),
            btnPositiveColor = R.color.redLight
        )
    }

    /**
     * Confirms clearing the whole cart; deletion happens only on the positive button.
     */
    private fun showDeleteItemConfirmDialog() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_cart_alert,
            R.color.redLight,
            getString(R.string.areYouSureTitle),
            getString(R.string.areYouSureDeleteCartItems),
            getString(R.string.ok),
            getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    cartViewModel.deleteCart()
                }
            }
        )
    }

    private fun showNoProductsAvailableForCheckoutPrompt() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert,
            R.color.redLight,
            getString(R.string.alert),
            getString(R.string.checkout_with_all_un_available_products),
            neutralButton = getString(R.string.ok)
        )
    }

    private fun showProductOptionsAlert() {
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert,
            R.color.redLight,
            getString(R.string.alert),
            getString(R.string.please_choose_product_options),
            neutralButton = getString(R.string.ok)
        )
    }

    /**
     * An empty server message falls back to a local description. The positive button opens the
     * address list so the user can pick a location with service.
     */
    private fun showServiceUnAvailableDialog(message: String) {
        UiHelper.showAlertDialog(
            context = requireContext(),
            title = getString(R.string.service_not_available),
            description = message.ifEmpty { getString(R.string.service_unavailable_description) },
            positiveButton = getString(R.string.choose_another_service),
            negativeButton = getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    super.onPositive(view)
                    startActivity(Intent(requireContext(), AddressesActivity::class.java))
                }
            },
            cancelable = true
        )
    }

    /**
     * Asks the view model about the substitute info only when the list has a substitution row. Its
     * answer comes back through getShowSubstituteInfo and opens the info sheet.
     */
    private fun showSubstituteInfo() {
        if (cartListAdapter.items.any { it is CartRow.Substitution }) {
            cartViewModel.getSubstituteInfoShown()
        }
    }

    private fun validateCartHasMixedProducts() {
        // When some items are unavailable, the cart is handed to the back-stack-scoped view model
        // before the unavailable-items sheet opens, so the sheet reads the same cart.
        if (cartViewModel.isAllAvailableProducts()) {
            validateCartMaxSubTotal()
        } else {
            cartViewModel.cartLiveData.value?.let {
                cartUnAvailableItemsSharedViewModel.setCart(it)
                navController.safeNavigate(CartNavDirections.actionToCartUnAvailableItemsSheet())
            }
        }
    }

    private fun validateCartMaxSubTotal() {
        if (cartViewModel.isMaxSubTotalReached()) {
            showCartReachedMaxSubTotalPrompt()
        } else {
            navigateToCheckout()
        }
    }

    /**
     * The `!!` relies on onCheckout, its only caller, having checked that user is not null.
     */
    private fun validateCartWithDeliveryType() {
        when (cartViewModel.user!!.currentDeliveryType) {
            "express_delivery" -> cartViewModel.checkServiceAvailable(
                cartViewModel.user!!.currentAddressId,
                cartViewModel.user!!.currentDeliveryType
            )

            "branch_pickup" -> if (!cartViewModel.isProductOptionsAdded()) {
                showProductOptionsAlert()
            } else {
                validateCartHasMixedProducts()
            }

            else -> {
                validateCartHasMixedProducts()
            }
        }
    }

    /**
     * Shared with the unavailable-items sheet through the current back stack entry; it is resolved
     * the first time validateCartHasMixedProducts reads it.
     */
    private val cartUnAvailableItemsSharedViewModel: CartStateViewModel by viewModel(
        ownerProducer = { navController.currentBackStackEntry!! }
    )

    /**
     * Called from onViewCreated for each new view. Every observer is tied to viewLifecycleOwner,
     * so a recreated view starts with one set of observers.
     */
    fun observeLiveData() {
        observeSavedState()
        cartViewModel.getCartListLiveData().observe(viewLifecycleOwner, ::onCartList)
        CartLiveData.get().observe(viewLifecycleOwner) {
            cartListAdapter.setCartLiveData(it)
        }
        viewLifecycleOwner.observeEvent(cartViewModel.uiState) { handleUIState(it) }
        viewLifecycleOwner.observeEvent(cartViewModel.cartProgressStatus, ::handleCartProgress)
        viewLifecycleOwner.observeEvent(cartViewModel.onServiceAvailable) { validateCartHasMixedProducts() }
        viewLifecycleOwner.observeEvent(mainSharedViewModel.showDeleteCartLiveData) {
            showDeleteItemConfirmDialog()
        }
        viewLifecycleOwner.observeEvent(sharedSubstituteViewModel.cartLiveData) {
            cartViewModel.setCart(it)
        }
        viewLifecycleOwner.observeEvent(cartViewModel.getCartItemAddedLiveData()) {
            // Cancels the previous toast so repeated adds replace the message instead of queuing
            // several.
            addCartToast?.cancel()
            addCartToast = this.showToast(R.string.item_added_to_cart_successfully)
        }
        viewLifecycleOwner.observeEvent(cartViewModel.getShowSubstituteInfo()) {
            navController.safeNavigate(CartNavDirections.actionToSubstituteInfoSheet())
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.checkoutButton.id -> onCheckout()
        }
    }

    /**
     * The binding variables, empty-state stub and lifecycle owner are set again each time, because
     * each view creation has a new viewLifecycleOwner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!::binding.isInitialized) {
            binding = CartListFragmentBinding.inflate(inflater, container, false)
            initAdapter()
        }
        // Data binding variable ids: view model, isFromHome flag and click listener
        binding.setVariable(BR.viewModel, cartViewModel)
        binding.setVariable(BR.showSpace, arg.isFromHome)
        binding.setVariable(BR.onClickListener, this)
        bindEmptyStateStub(binding.stubEmptyState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Registers the adapter with each new view lifecycle; it is told separately in onDestroy
        // when the fragment itself ends.
        viewLifecycleOwner.lifecycle.addObserver(cartListAdapter)
        setToolbar()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onCreateView ever created the adapter.
        if (::cartListAdapter.isInitialized) {
            cartListAdapter.setLifecycleDestroyed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Showcases are drawn over the activity, so they are removed with the view; the fields are
        // cleared so the tour logic does not treat them as still open.
        cartAllowSubstitutionShowCase?.removeView()
        cartAllowSubstitutionShowCase = null
        cartItemChooseProductOptionsShowCase?.removeView()
        cartItemChooseProductOptionsShowCase = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the user on every resume, so a delivery type or address changed elsewhere is
        // used at the next checkout.
        if (cartViewModel.isUserAuthenticated()) {
            cartViewModel.syncUser()
        }
    }

    override fun onRetry() {
        super.onRetry()
        // Retry reloads both the list and the user, the two requests whose failure can leave the
        // screen empty.
        cartViewModel.getCartList()
        cartViewModel.syncUser()
    }

    private var addCartToast: Toast? = null

    /**
     * Observers are registered before the first requests start, so progress and error events from
     * those requests reach handleUIState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        cartViewModel.getCartMaxSubTotal()
        cartViewModel.getCartList()
        analytics.trackScreen("cart")
    }
}
