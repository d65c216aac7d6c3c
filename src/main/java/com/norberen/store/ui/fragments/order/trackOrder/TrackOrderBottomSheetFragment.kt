/*
 * Shows an order's tracking details in a bottom sheet backed by the shared OrderDetailViewModel2.
 * When the view is created it subscribes to the model's UI state, requests the order only if none
 * is loaded yet, and expands the sheet. Progress and error states tagged with api id 31 drive a
 * shimmer placeholder and the empty-state error view, while other errors go to the general error
 * handler. Retry repeats the same conditional fetch.
 */
package com.norberen.store.ui.fragments.order.trackOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.fragments.order.OrderDetailViewModel2
import args.TrackOrderArgs
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.FragmentTrackOrderBottomSheetBinding
import app.error.ErrorHandler
import koin.ext.koinNavGraphViewModel
import app.util2.safeInflate
import app.util2.setInflatedViewGone
import app.util2.setInflatedViewVisible

class TrackOrderBottomSheetFragment : EmptyStateSheet() {
    private val arg: TrackOrderArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Obtained for the nav_graph_order_detail graph; both the uiState observed here and the
     * orderLiveData checked before fetching come from this instance.
     */
    private val sharedOrderDetailViewModel: OrderDetailViewModel2 by koinNavGraphViewModel(R.id.nav_graph_order_detail)
    private lateinit var binding: FragmentTrackOrderBottomSheetBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreen("track_order")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackOrderBottomSheetBinding.inflate(inflater, container, false)
        // binds the shared view model to the layout's data binding variable
        binding.setVariable(BR.sharedOrderDetailViewModel, sharedOrderDetailViewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ivClose.setOnClickListener { navController.popBackStack() }
        bindEmptyStateStub(binding.stubEmptyState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before the fetch lets this sheet receive the progress events that the
        // request produces.
        observeLiveData()
        getOrder()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(sharedOrderDetailViewModel.uiState, ::handleUiState)
    }


    /**
     * Progress states for other api ids are ignored, but errors for other ids still go to
     * ErrorHandler; any other state type is ignored.
     */
    fun handleUiState(uiState: UIState<Unit>) {
        if (uiState is UIState.ProgressState) {
            if (uiState.apiId == 31) {
                if (uiState.isLoading) {
                    binding.stubShimmer.safeInflate()
                    binding.stubShimmer.setInflatedViewVisible()
                } else
                    binding.stubShimmer.setInflatedViewGone()
            }
        } else if (uiState is UIState.ErrorState) {
            if (uiState.errorData.apiId == 31) {
                showErrorUI(uiState.errorData)
            } else {
                ErrorHandler.handleError(context, uiState.errorData)
            }
        }
    }

    /**
     * Goes through the same null check, so it only refetches while no order is held.
     */
    override fun onRetry() {
        getOrder()
    }
    
    private fun getOrder() {
        // If the shared model already holds an order, no request is made and the bound layout
        // shows the existing data.
        if (sharedOrderDetailViewModel.orderLiveData.value == null) {
            sharedOrderDetailViewModel.getOrder(arg.orderId, true)
        }
    }

}
