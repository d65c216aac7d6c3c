/*
 * Shows a bottom sheet that cannot be cancelled and opens fully expanded. It lets the user request
 * service at the latitude and longitude from its navigation arguments. When the shared view model
 * reports the request was made, it swaps to a confirmation container. Button state and errors
 * follow the view model's UI state events, but only for API id 59. Each dismissal writes a refresh
 * flag into the previous back-stack entry.
 */
package com.norberen.store.ui.fragments.myAddress.outOfService

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norberen.store.R
import com.norberen.store.ui.base.UiState
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.AddressOutOfServiceFragmentBinding
import app.services.ServicesViewModel
import app.util2.setEnabled
import ui.addressoutofservice.AddressOutOfServiceFragmentArgs
import org.koin.android.ext.android.inject

class AddressOutOfServiceFragment : EmptyStateSheet() {
    private var _binding: AddressOutOfServiceFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val bundle: AddressOutOfServiceFragmentArgs by navArgs()
    private val serviceViewModel: ServicesViewModel by inject()
    private val navigation by lazy {
        findNavController()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The bottom sheet view can only be looked up once the dialog is shown, so the expanded
        // state is set in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // Back presses and outside taps do nothing, so only the two buttons close the sheet.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = AddressOutOfServiceFragmentBinding.inflate(inflater, container, false)
        // Runs after inflation because the listeners and observers use the binding and
        // viewLifecycleOwner.
        setListener()
        observeLiveData()
        return binding.root
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(serviceViewModel.uiState, ::handleUIState)
        serviceViewModel.serviceRequested.observe(viewLifecycleOwner) {
            showServiceRequestedContainer()
        }
    }

    private fun setListener() {
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.btnVote.setOnClickListener {
            serviceViewModel.requestService(
                bundle.latitude.toDouble(),
                bundle.longitude.toDouble()
            )
        }
        binding.btnBack.setOnClickListener { dismiss() }
    }

    private fun handleUIState(uiState: UiState<Unit>) {
        when (uiState) {
            is UiState.ProgressState -> {
                when (uiState.apiId) {
                    // service request call
                    59 -> {
                        // While loading, the button is disabled and grey and reads "please wait".
                        // Otherwise it is enabled in the primary color and reads "vote here".
                        binding.btnVote.setEnabled(
                            !uiState.isLoading,
                            R.color.colorPrimary,
                            R.color.dark_gray
                        )
                        binding.btnVote.text =
                            getString(if (uiState.isLoading) R.string.please_wait else R.string.vote_here)
                    }
                }
            }
            is UiState.ErrorState -> {
                // Errors from any other API id are ignored here.
                when (uiState.errorData.apiId) {
                    // service request call
                    59 -> {
                        showErrorUI(uiState.errorData)
                    }
                }
            }
            else -> {}
        }
    }

    private fun showServiceRequestedContainer() {
        binding.clServiceRequestedContainer.visibility = View.VISIBLE
        binding.clOutOfServiceContainer.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // If there is no previous entry, nothing is written.
        navigation.previousBackStackEntry?.savedStateHandle?.set("refresh", true)
        super.onDismiss(dialog)
    }
}
