/*
 * Shows a bottom sheet where the user picks variety option values and then adds or updates a cart
 * item. It works through a view model that belongs to the previous back-stack entry, so the
 * opening screen and this sheet see the same options, ids and cart results. On view creation the
 * sheet first subscribes to that view model's options, cart event and UI state. It then copies
 * launch values between the view model and its own saved state, and fetches data only when no
 * options are loaded yet. A cart result publishes the cart, flags the opener for a refresh and
 * closes the sheet.
 */
package com.norberen.store.ui.fragments.variety_option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.R
import com.norberen.store.pojo.models.VarietyOptionValue
import com.norberen.store.ui.base.UiState as UIState
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.VarietyOptionBottomSheetBinding
import app.error.ErrorHandler
import app.listeners.CartLiveData
import app.listeners.ViewClickListener
import app.productdetail.ProductDetailViewModel
import app.ui.adapters.VarietyOptionAdapter
import app.util2.getOrFallback
import app.util2.setEnabled
import app.util2.setVisible
import app.util2.setVisibleGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class VarietyOptionBottomSheet : EmptyStateSheet() {

    private lateinit var binding: VarietyOptionBottomSheetBinding
    private lateinit var adapter: VarietyOptionAdapter

    private val navController by lazy { findNavController() }

    // Shared with the screen that opened this sheet
    private val viewModel: ProductDetailViewModel by viewModel(ownerProducer = {
        navController.previousBackStackEntry!!
    })

    /**
     * Routes progress and error states by api id; any other state kind is ignored.
     */
    private fun handleUiState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    // Ids 7 and 20 drive the loading shimmer, while id 48 drives the add-to-cart
                    // button's enabled state, colour and label.
                    7, 20 -> {
                        binding.shimmer.root.setVisibleGone(uiState.isLoading)
                    }

                    48 -> {
                        binding.btnAddCart.setEnabled(!uiState.isLoading, R.color.colorPrimary, R.color.dark_gray)
                        binding.btnAddCart.setText(if (uiState.isLoading) R.string.please_wait else R.string.addToCart)
                    }
                }
            }

            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    7, 20 -> showErrorUI(uiState.errorData)
                    48 -> {
                        // For id 48, only error code 6000 is reported, and it also closes the
                        // sheet; other id 48 errors leave the sheet unchanged.
                        if (uiState.errorData.errorCode == 6000) {
                            ErrorHandler.handleError(requireContext(), uiState.errorData)
                            navController.popBackStack()
                        }
                    }

                    else -> ErrorHandler.handleError(requireContext(), uiState.errorData)
                }
            }

            else -> {}
        }
    }

    /**
     * Fetches only while the shared view model holds no options, so reopening or retrying after a
     * successful load makes no new request.
     */
    private fun getData() {
        if (viewModel.varietyOptions.value == null) {
            // A non-zero cartItemId, restored by setData, loads the existing cart item; zero loads
            // the product instead.
            if (viewModel.cartItemId != 0) {
                viewModel.getCart()
            } else {
                viewModel.getProduct()
            }
        }
    }

    private fun initAdapter() {
        adapter = VarietyOptionAdapter()
        // Each value click re-checks the mandatory rule, so the button follows the current
        // selection.
        adapter.onItemClickListener = object : ViewClickListener<VarietyOptionValue> {
            override fun onClick(view: View, value: VarietyOptionValue) {
                // to update uiState of button
                setButtonUiState()
            }
        }
        binding.rvOptions.adapter = adapter
    }

    private fun observeLivedata() {
        viewModel.varietyOptions.observe(viewLifecycleOwner) { data ->
            adapter.items = data.toMutableList()
            binding.btnAddCart.setVisible()
            setButtonUiState()
        }
        viewLifecycleOwner.observeEvent(viewModel.cartLiveData) { cart ->
            CartLiveData.get().setCart(cart)
            // Sets a "refresh" flag in the opener's saved state before popping, so the opener can
            // react after this sheet closes.
            navController.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
            navController.popBackStack()
        }
        viewLifecycleOwner.observeEvent(viewModel.uiState, ::handleUiState)
    }

    // The button stays disabled until every mandatory option has a selected value
    private fun setButtonUiState() {
        // With no options loaded this is true, which keeps the button disabled. For example, if a
        // mandatory "size" option has three values and none is selected, any() is true and the
        // button stays disabled.
        val isMandatoryNotSelected = viewModel.varietyOptions.value
            ?.any { it.mandatory && it.values.none { it.isSelected } } ?: true
        binding.btnAddCart.setEnabled(isMandatoryNotSelected.not(), R.color.colorPrimary, R.color.dark_gray)
    }

    private fun setData() {
        if (viewModel.varietyOptions.value == null) {
            viewModel.apply {
                // Saved values are read only on first load, while the shared view model holds no
                // options yet; when a value is absent, the one the opener set is kept.
                varietyId = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("varietyId", varietyId)
                cartItemId = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("cartItemId", cartItemId)
                quantity = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("quantity", quantity)
                selectedSize = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("selected_size", selectedSize)
                itemListId = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("itemListId", itemListId)
                itemListName = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("itemListName", itemListName)
                pageName = navController.currentBackStackEntry!!.savedStateHandle.getOrFallback("pageName", pageName)
            }
        } else {
            // Once options exist, the current view model values are written into this entry's
            // saved state, so a later first load can read them back through the branch above.
            navController.currentBackStackEntry!!.savedStateHandle.also {
                it["varietyId"] = viewModel.varietyId
                it["cartItemId"] = viewModel.cartItemId
                it["quantity"] = viewModel.quantity
                it["selected_size"] = viewModel.selectedSize
                it["itemListId"] = viewModel.itemListId
                it["itemListName"] = viewModel.itemListName
                it["pageName"] = viewModel.pageName
            }
        }
    }

    private fun setListener() {
        // Blocks cancelling by outside touch or back, so the sheet closes only through the close
        // icon, a cart result or an error 6000.
        dialog?.setOnShowListener {
            val bottomSheet = it as BottomSheetDialog
            bottomSheet.setCanceledOnTouchOutside(false)
            bottomSheet.setCancelable(false)
            val bottomSheetInternal = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                // Gives the sheet full height with an 80dp top inset and a transparent background,
                // then expands it.
                bottomSheetInternal.setPadding(0, resources.getDimension(R.dimen._80dp).toInt(), 0, 0)
                bottomSheetInternal.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                val layoutParams = bottomSheetInternal.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetInternal.parent.parent.requestLayout()
                bottomSheetInternal.layoutParams = layoutParams
            }
        }
        binding.btnAddCart.setOnClickListener {
            onClickAddToCart()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VarietyOptionBottomSheetBinding.inflate(inflater, container, false)
        bindEmptyStateStub(binding.stubEmptyState)
        initAdapter()
        binding.ivClose.setOnClickListener {
            navController.popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before setData and getData, so results of the fetch reach the UI,
        // and setData runs first so getData sees the restored cartItemId.
        observeLivedata()
        setData()
        setListener()
        getData()
    }

    private fun onClickAddToCart() {
        // Sends the adapter's items, which carry the user's current selections, as the cart
        // update.
        viewModel.updateCart(adapter.items)
    }

    override fun onRetry() {
        // Retries only when options are still missing, because getData skips the fetch once any
        // options are loaded.
        getData()
    }

}
