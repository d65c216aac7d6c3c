/*
 * Shows an order's variety and voucher PIN details in a bottom sheet, reading the order from a
 * view model shared through the navigation back stack. Data binding gives the layout that view
 * model and two click listeners. The sheet watches the view model's UI state events to toggle a
 * shimmer placeholder and route errors. The order is fetched only when the shared view model has
 * none yet, and onRetry repeats that fetch. Observation starts in onViewCreated, after
 * onCreateView has created binding, which handleUIState depends on.
 */
package com.norberen.store.ui.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.base.getCurrentNavGraphBackStackEntry
import app.base.observeEvent
import app.databinding.OrderVarietySheetBinding
import app.error.ErrorHandler
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.util2.safeInflate
import app.util2.safeNavigate
import app.util2.setInflatedViewGone
import app.util2.setInflatedViewVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.OrderVariety
import com.norberen.store.pojo.models.VoucherPin
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderVarietyDetailBottomSheet : EmptyStateSheet() {

    private lateinit var binding: OrderVarietySheetBinding

    private val navController by lazy { findNavController() }
    private val arg: OrderVarietyDetailBottomSheetArgs by navArgs()

    /**
     * The owner is the entry returned by getCurrentNavGraphBackStackEntry, so fragments using the
     * same owner share one instance and its loaded order.
     */
    private val sharedOrderDetailViewModel: OrderDetailViewModel2 by viewModel(
        ownerProducer = { navController.getCurrentNavGraphBackStackEntry() }
    )

    private val orderVarietyDetailListener = object : ViewClickListener<OrderVariety> {
        override fun onClick(view: View, value: OrderVariety) {
            navController.safeNavigate(
                OrderVarietyDetailBottomSheetDirections.actionToProductDetailFragment(
                    value.varietyId
                )
            )
        }
    }

    private val onVoucherPinClickListener = object : ViewClickListener<VoucherPin> {
        override fun onClick(view: View, voucherPin: VoucherPin) {
            // Every tap other than ivCopyIcon opens the barcode screen. isFromShare is true only
            // for btnShare, so a tap on ivCopyIcon copies the pin and never navigates.
            val isFromShare = view.id == R.id.btnShare
            if (view.id == R.id.ivCopyIcon) {
                UiHelper.copyText(
                    requireContext(),
                    voucherPin.pin,
                    getString(R.string.selected_code_copied, voucherPin.pin)
                )
            } else {
                navController.safeNavigate(
                    OrderVarietyDetailBottomSheetDirections.actionToEVoucherBarcodeFragment(
                        isFromShare, voucherPin
                    )
                )
            }
        }
    }

    fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                // Only progress tagged apiId 31 drives the shimmer; loading from any other call
                // leaves it untouched.
                if (uiState.apiId == 31) {
                    if (uiState.isLoading) {
                        // The stub may not be inflated yet on the first loading state, so it is
                        // inflated before being made visible.
                        binding.stubShimmer.safeInflate()
                        binding.stubShimmer.setInflatedViewVisible()
                    } else {
                        binding.stubShimmer.setInflatedViewGone()
                    }
                }
            }
            is UIState.ErrorState -> {
                // A failure of that same call replaces the sheet's content with its error UI, from
                // which onRetry can run. Other errors go to the shared ErrorHandler.
                if (uiState.errorData.apiId == 31) {
                    showErrorUI(uiState.errorData)
                } else {
                    ErrorHandler.handleError(context, uiState.errorData)
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OrderVarietySheetBinding.inflate(inflater, container, false).apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            // data binding variable ids of the layout
            setVariable(BR.orderDetailSharedViewModel, sharedOrderDetailViewModel)
            setVariable(BR.onItemClickListener, orderVarietyDetailListener)
            // The qualifier selects the fragment's listener rather than a same-named member
            // resolved through the binding receiver inside apply.
            setVariable(BR.onVoucherPinClickListener, this@OrderVarietyDetailBottomSheet.onVoucherPinClickListener)
        }
        binding.ivClose.setOnClickListener {
            navController.popBackStack()
        }
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // When the order is already loaded, for example on reopening the sheet within the same
        // owner, no new request is made.
        if (sharedOrderDetailViewModel.orderLiveData.value == null) {
            sharedOrderDetailViewModel.getOrder(arg.orderHashedId, true)
        }
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(sharedOrderDetailViewModel.uiState, ::handleUIState)
    }

    /**
     * Unlike onViewCreated, this refetches whether or not an order is already present.
     */
    override fun onRetry() {
        sharedOrderDetailViewModel.getOrder(arg.orderHashedId, true)

    }
}
