/*
 * Shows terms and conditions in a bottom sheet that back press and outside taps cannot dismiss, so
 * it closes only through its close icon. When the view is created, it observes TermsViewModel's
 * terms text and UI state, then asks the model to fetch. A progress state hides the content.
 * Arriving text fills the body and reveals it, and errors go to ErrorHandler.
 */
package com.norberen.store.ui.fragments.terms_conditions

import android.app.Dialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.base.observeEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.TermsAndConditionsSheetBinding
import app.error.ErrorHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.terms.TermsViewModel
import app.util2.setGone
import app.util2.setVisibleGone
import app.util2.toHtmlSpan

class TermsAndConditionsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TermsAndConditionsSheetBinding

    private val termsAndConditionsViewModel: TermsViewModel by viewModel()
    private val navController by lazy {
        findNavController()
    }


    /**
     * State kinds other than progress and error are ignored.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {

            is UIState.ProgressState -> {
                // Only progress of the request with api id 63 is shown here
                when (uiState.apiId) {
                    63 -> {
                        binding.clProgressLayout.root.setVisibleGone(uiState.isLoading)
                        // The content is hidden whether isLoading is true or false. Only
                        // initTermsAndConditions makes it visible again.
                        binding.contentGroup.visibility = View.GONE
                    }
                    else -> Unit
                }
            }
            is UIState.ErrorState -> {
                // Every error, whatever its errorType, is handed to ErrorHandler with this
                // fragment's context.
                when (uiState.errorData.errorType) {

                    2 -> {
                        ErrorHandler.handleError(requireContext(), uiState.errorData)
                    }
                    else -> {
                        ErrorHandler.handleError(requireContext(), uiState.errorData)

                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Runs for each new terms value. It replaces the body text, hides the progress layout and
     * shows the content group, undoing what a progress state did.
     */
    private fun initTermsAndConditions(body: String) {
        binding.tvTermsAndConditionsBody.text = body.toHtmlSpan()
        binding.clProgressLayout.root.setGone()
        binding.contentGroup.visibility = View.VISIBLE
    }

    private fun observerLiveData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and restart with
        // a new view.
        termsAndConditionsViewModel.termsCondition.observe(viewLifecycleOwner) {
            initTermsAndConditions(it)

        }

        viewLifecycleOwner.observeEvent(termsAndConditionsViewModel.uiState) {
            handleUIState(it)

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built so back press and touches outside the sheet do not
        // dismiss it.
        this.isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TermsAndConditionsSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observerLiveData()



        // Lets the body TextView scroll its own text when that text is taller than the view.
        binding.tvTermsAndConditionsBody.movementMethod =
            ScrollingMovementMethod()

        binding.ivClose.setOnClickListener {
            navController.popBackStack()
        }
        // The fetch is requested only after both observers above are attached.
        termsAndConditionsViewModel.fetchTermsCondition()

    }


}
