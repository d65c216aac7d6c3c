/*
 * Shows, as a bottom sheet, the services available for one address and acts on the one the user
 * taps. On view creation it asks ServicesViewModel for the services. Observed LiveData then drive
 * the list, the empty state, the loading overlay, the error dialogs and the outcome of a
 * selection. A tap leads to one of four actions: navigating to branches, opening FendeMexActivity,
 * requesting an unavailability message, or selecting the service. Dismissing the sheet sets a
 * "refresh" flag on the previous back stack entry.
 */
package com.norberen.store.ui.fragments.myAddress.services

import android.content.DialogInterface
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norberen.store.R
import com.norberen.store.ui.activities.fendeMex.FendeMexActivity
import com.norberen.store.ui.activities.splash.SplashActivity
import com.norberen.store.ui.base.UiState as UIState
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.ServicesFragmentBinding
import app.error.ErrorHandler
import app.listeners.ShowCaseBuilder
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.ServiceItem
import app.model2.ServiceSelection
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.services.ExpressItemAdapter
import app.services.ServicesFragmentArgs
import app.services.ServicesViewModel
import showcase.ShowCaseBehavior
import app.util2.safeNavigate
import app.util2.showToast

class ServicesFragment : EmptyStateSheet() {
    private var _binding: ServicesFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it, so
     * callbacks must only touch it while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var servicesAdapter: ExpressItemAdapter
    /**
     * Supplies addressID, which is used for fetching, selecting and navigating to branches.
     */
    private val bundle: ServicesFragmentArgs by navArgs()
    private val viewModel: ServicesViewModel by viewModel()
    private val navigation by lazy { findNavController() }

    private fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ProgressState -> {
                // Only apiId 3 toggles the loading overlay; progress for any other id is ignored.
                when (state.apiId) {
                    3 -> {
                        binding.clLoading.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
                    }
                }
            }
            is UIState.ErrorState -> {
                // apiId 2 gets an alert with the server message, or a generic one if it is null.
                // apiId 3 gets the sheet's own error UI, whose onRetry refetches. Every other id
                // goes to ErrorHandler.
                when (state.errorData.apiId) {
                    2 -> {
                        UiHelper.showAlertDialog(
                            requireContext(),
                            R.color.panda_click_red_light,
                            R.drawable.ic_icon_alert,
                            R.color.panda_click_red,
                            getString(R.string.alert),
                            state.errorData.errorMessage ?: getString(R.string.something_went_wrong),
                            positiveButton = getString(R.string.ok)
                        )
                    }
                    3 -> {
                        this.showErrorUI(state.errorData)
                    }
                    else -> {
                        ErrorHandler.handleError(requireContext(), state.errorData)
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    private fun handleServicesState(list: List<ServiceItem>) {
        // The adapter items are left untouched here; stale rows stay in the adapter, only hidden.
        if (list.isEmpty()) {
            showEmptyStates()
            binding.rvServices.visibility = View.GONE
        } else {
            hideEmptyStateUI()
            binding.rvServices.visibility = View.VISIBLE
            servicesAdapter.items = list.toMutableList()
            // Runs on every non-empty result; the isShowCaseShown key is what keeps the hint from
            // repeating.
            showCase()
        }
    }

    private fun initServicesRecycler() {
        servicesAdapter = ExpressItemAdapter()
        binding.rvServices.adapter = servicesAdapter
        servicesAdapter.onItemClickListener = (
            object : ViewClickListener<ServiceItem> {
                override fun onClick(view: View, value: ServiceItem) {
                    // Branch order matters. branch_pickup always navigates, whether selectable or
                    // not. Unselectable scan_and_go and express_delivery get special handling.
                    // Everything else, including their selectable forms, goes to selectService.
                    when {
                        value.serviceType == "branch_pickup" -> navigateToBranches(value.serviceType, bundle.addressID)
                        value.serviceType == "scan_and_go" && !value.selectable ->
                            requireContext().let {
                                startActivity(
                                    FendeMexActivity.newInstance(
                                        it,
                                        value.message,
                                        value.selectable
                                    )
                                )
                            }
                        value.serviceType == "express_delivery" && !value.selectable ->
                            viewModel.getExpressDeliveryUnAvailableMessage()
                        else -> viewModel.selectService(bundle.addressID, value.id, value.serviceType)
                    }
                }
            }
        )
    }

    private fun initViews() {
        // Observers are attached only after initViews returns, so the lateinit servicesAdapter is
        // set before handleServicesState can run.
        viewModel.getServices(bundle.addressID, true)
        initServicesRecycler()
        setListeners()
        analytics.trackScreen("services_list")
    }

    private fun observeLiveData() {
        // The list is copied before use, and handleServicesState copies it again into the adapter.
        viewModel.services.observe(viewLifecycleOwner, { handleServicesState(it.toMutableList()) })
        observeEvent(viewModel.uiState, ::handleUIState)
        observeEvent(viewModel.serviceChosen, ::onServiceSelected)
        observeEvent(viewModel.expressDeliveryUnAvailableMessageLiveData, ::showServiceUnAvailableDialog)
    }

    private fun onServiceSelected(serviceSelection: ServiceSelection) {
        // Selecting scan_and_go opens FendeMexActivity without a message. Any other type shows the
        // message, then relaunches SplashActivity. CLEAR_TASK with NEW_TASK wipes the current
        // task, so this sheet and its stack do not survive.
        when (serviceSelection.serviceType) {
            "scan_and_go" -> startActivity(FendeMexActivity.newInstance(requireContext()))
            else -> {
                showToast(serviceSelection.message)
                startActivity(Intent(requireContext(), SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }
    }

    private fun setListeners() {
        binding.ivCancel.setOnClickListener {
            this.dismiss()
        }
    }

    private fun showServiceUnAvailableDialog(serviceMessage: String) {
        // An empty server message falls back to the default unavailability description.
        UiHelper.showAlertDialog(
            requireContext(),
            title = getString(R.string.service_not_available),
            description = serviceMessage.ifEmpty { getString(R.string.service_unavailable_description) },
            positiveButton = getString(R.string.ok)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Forces the sheet fully open once shown instead of stopping at peek height. The !!
        // assumes the Material bottom sheet container exists in the dialog.
        dialog.setOnShowListener {
            BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ServicesFragmentBinding.inflate(inflater, container, false)
        initViews()
        observeLiveData()
        bindEmptyStateStub(binding.stubEmptyState)
        // Called on every view creation, after the observers are registered.
        viewModel.syncExpressDeliveryConfigs()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Lets the screen beneath detect that it should reload. If there is no previous entry,
        // nothing is set and dismissal still proceeds.
        navigation.previousBackStackEntry?.savedStateHandle?.set(
            "refresh",
            true
        )
        super.onDismiss(dialog)
    }

    /**
     * Repeats the initial fetch with the same address and flag.
     */
    override fun onRetry() {
        viewModel.getServices(bundle.addressID, true)
    }

    private fun navigateToBranches(serviceType: String, addressID: Int) =
        navigation.safeNavigate(
            ServicesFragmentDirections.actionServicesFragmentToBranchesFragment(serviceType).setAddressID(
                addressID
            )
        )

    private fun showCase() = isShowCaseShown("service_item") {
        // Waits for layout so the first row exists. With no child, or no dialog, no showcase is
        // built and nothing else happens.
        binding.rvServices.doOnPreDraw {
            binding.rvServices.layoutManager?.getChildAt(0)?.let {
                dialog?.let { dialogNotNull ->
                    ShowCaseBuilder(dialogNotNull).apply {
                        setId("service_item")
                        addView(it, getString(R.string.show_case_service), 't', ShowCaseBehavior())
                        build()
                    }
                }
            }
        }
    }
}
