/*
 * Lets the user pick a click-and-collect service from a list loaded through ClickCollectViewModel.
 * onViewCreated registers the observers and then requests the services. The list LiveData fills
 * the adapter, and the ui-state events drive the shimmer and the error display. Tapping an item
 * either moves on to the vehicle form or hands the chosen type back to the previous screen and
 * closes the sheet.
 */
package com.norberen.store.ui.fragments.clickCollect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.clickcollect.ClickCollectServiceBottomSheetArgs
import app.clickcollect.ClickCollectViewModel
import app.databinding.ClickCollectServiceSheetBinding
import app.error.ErrorHandler
import app.listeners.ViewClickListener
import app.listeners.ShowCaseBuilder
import showcase.ShowCaseBehavior
import app.model2.ClickCollectService
import app.ui.adapters.ListItemAdapter
import app.util2.safeNavigate
import app.util2.setVisibleGone
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClickCollectServiceBottomSheet() : EmptyStateSheet(), View.OnClickListener,
    ViewClickListener<ClickCollectService> {

    companion object {
        /**
         * Only this type needs the vehicle form; every other type is returned straight to the
         * caller.
         */
        private const val CAR_DELIVERY_TYPE = "car_delivery"
    }

    private val navController: NavController by lazy { findNavController() }
    private val clickCollectViewModel: ClickCollectViewModel by viewModel()
    private val arg by navArgs<ClickCollectServiceBottomSheetArgs>()
    private lateinit var adapter: ListItemAdapter
    lateinit var binding: ClickCollectServiceSheetBinding

    private fun handleUiState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                // 79 is the api id of the services request
                when (uiState.apiId) {
                    79 -> binding.shimmerLayout.root.setVisibleGone(
                        uiState.isLoading
                    )
                    else -> Unit
                }
            }
            is UIState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    79 -> {
                        // A null value means no services have arrived yet, so the sheet shows its
                        // error state; once a list is on screen it stays, and the error goes to
                        // ErrorHandler instead.
                        if (clickCollectViewModel.servicesLiveData.value == null) {
                            showErrorUI(uiState.errorData)
                        } else ErrorHandler.handleError(context, uiState.errorData)
                    }
                    else -> ErrorHandler.handleError(context, uiState.errorData)
                }
            }
            else -> Unit
        }
    }

    private fun initView() {
        adapter = ListItemAdapter()
        adapter.onItemClickListener = this
        binding.rvService.adapter = adapter
    }

    private fun observeLiveData() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again in the next onViewCreated.
        clickCollectViewModel.servicesLiveData.observe(viewLifecycleOwner, this::showServices)
        viewLifecycleOwner.observeEvent(clickCollectViewModel.uiState, this::handleUiState)
    }

    private fun showServices(serviceList: List<ClickCollectService>) {
        adapter.items = serviceList.toMutableList()
        // The flag is true when the list has items. The list and title are then shown and the
        // walkthrough may run; an empty list hides both and shows the empty state.
        val isServicesEmpty = serviceList.isEmpty().not()
        binding.rvService.setVisibleGone(isServicesEmpty)
        binding.tvTitle.setVisibleGone(isServicesEmpty)
        if (isServicesEmpty) {
            showCase()
        } else {
            showEmptyStates()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If onCreateView runs again on this instance, the existing binding, adapter and root view
        // are reused instead of inflating a new layout.
        if (!this::binding.isInitialized) {
            binding = ClickCollectServiceSheetBinding.inflate(inflater, container, false)
            // data binding variable id for this sheet
            binding.setVariable(BR.onClickListener, this)
            val stubEmptyState = binding.stubEmptyState
            bindEmptyStateStub(stubEmptyState)
            initView()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // The request comes after the observers are registered, so its result and its loading
        // events reach this sheet.
        clickCollectViewModel.getServices()
        // Open the sheet expanded instead of collapsed
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                navController.popBackStack()
            }
            else -> Unit
        }
    }

    /**
     * Car delivery goes to the vehicle form with the order id, the type and the metadata. Any
     * other type is stored under selectedServiceType in the previous entry's SavedStateHandle
     * before popping, because that entry must still be reachable when the value is set.
     */
    override fun onClick(targetView: View, value: ClickCollectService) {
        if (value.type == CAR_DELIVERY_TYPE) {
            val action =
                ClickCollectFormDirections.actionToClickCollectVehicleFormFragment(
                    arg.orderHashedId,
                    value.type,
                    arg.clickCollectMetaData
                )
            navController.safeNavigate(action)
        } else {
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "selectedServiceType",
                value.type
            )
            navController.popBackStack()
        }
    }

    private fun showCase() {
        // The pre-draw listener waits until the RecyclerView has laid out its rows, so the first
        // row can be the target. Nothing is shown if there is no row or no dialog.
        isShowCaseShown("click_collect_service_select_item") {
            OneShotPreDrawListener.add(binding.rvService) {
                binding.rvService.layoutManager?.getChildAt(0)?.let { targetView ->
                    dialog?.let {
                        val showCaseBuilder = ShowCaseBuilder(it)
                        showCaseBuilder.setId("click_collect_service_select_item")
                        showCaseBuilder.addView(
                            targetView,
                            getString(R.string.show_case_click_collect_service_select),
                            't',
                            ShowCaseBehavior()
                        )
                        showCaseBuilder.build()
                    }
                }
            }
        }
    }

    override fun onRetry() {
        // Retry requests the services again, and the result arrives through the observers set in
        // onViewCreated.
        clickCollectViewModel.getServices()
    }
}
