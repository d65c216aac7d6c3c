/*
 * Shows the result of an email verification that arrives as navigation arguments: an image, a
 * description and a single button. The button's label and action depend on whether the status
 * equals SUCCESS. On success the button goes to the loyalty welcome screen for an onboarding flow,
 * and otherwise to address selection or home. On failure it asks the view model for a new code,
 * and the event that follows opens the verification screen again. The two flags are set by
 * LiveData observers registered in onViewCreated, so the click and back handlers read the last
 * delivered values, which are false until then.
 */
package com.norberen.store.ui.fragments.email_verification

import app.account2.AccountViewModel
import app.account2.EmailVerificationDirections
import app.account2.EmailVerificationResultFragmentArgs
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import app.databinding.EmailVerificationResultBinding
import app.error.ErrorHandler
import app.listeners.ImageLoader
import app.navigation.AuthNavDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.safeNavigate

class EmailVerificationResultFragment : BaseStateFragment() {

    private val arg: EmailVerificationResultFragmentArgs by navArgs()
    private val navController: NavController by lazy { findNavController() }
    private val emailVerificationViewModel by viewModel<AccountViewModel>()
    private var isFromOnboard: Boolean = false
    private var isAddressSelectionRequired: Boolean = false

    private lateinit var binding: EmailVerificationResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists; the answer is picked up later
        // through isFromOnBoardLiveData.
        emailVerificationViewModel.getOnBoardInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding survives view recreation, so inflation, setup and the click listener happen
        // only the first time and the same view is returned again.
        if (!::binding.isInitialized) {
            binding = EmailVerificationResultBinding.inflate(inflater, container, false)
            initView()
        }
        emailVerificationViewModel.getUser()
        return binding.root
    }

    private fun initView() {
        ImageLoader.showImage(this, arg.imageUrl, binding.ivEmailResult)
        binding.tvEmailVerifyContent.text = arg.description
        // Any status other than 1, for example 0, is treated as a failure and shows the
        // request-new-link label.
        if (arg.status == SUCCESS) {
            binding.btnEmailResultStartShopping.text = getString(R.string.startShopping)
        } else {
            binding.btnEmailResultStartShopping.text = getString(R.string.request_new_link)
        }
        binding.btnEmailResultStartShopping.setOnClickListener {
            if (arg.status == SUCCESS) {
                if (isFromOnboard) {
                    val action =
                        AuthNavDirections.actionToWelcomeLoyaltyFragment()
                    navController.safeNavigate(action)
                } else {
                    if (isAddressSelectionRequired)
                        navigateToAddress()
                    else
                        navigateToHomeScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            } else {
                // Nothing navigates here; the requestEmailVerification event observed in
                // observerLiveData does that.
                emailVerificationViewModel.getEmailVerificationCode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressDispatcher()
        observerLiveData()
        emailVerificationViewModel.getUser()
    }

    private fun observerLiveData() {
        // Observers are bound to viewLifecycleOwner, so they are removed with each view and
        // registered again on every onViewCreated.
        observeEvent(viewLifecycleOwner, emailVerificationViewModel.uiState, ::handleUIState)

        observeEvent(viewLifecycleOwner, emailVerificationViewModel.requestEmailVerification) {
            val action = EmailVerificationDirections.actionToEmailVerificationFragment()
            navController.safeNavigate(action)
        }

        emailVerificationViewModel.isFromOnBoardLiveData().observe(viewLifecycleOwner) {
            isFromOnboard = it
        }

        emailVerificationViewModel.userLiveData.observe(viewLifecycleOwner) {
            isAddressSelectionRequired = it.isAddressSelectionRequired
        }
    }

    private fun setBackPressDispatcher() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back is intercepted only when the user is authenticated and the activity
                    // intent carries iFromGuestUser set to true. It then routes like the success
                    // button, without the onboarding check.
                    if (emailVerificationViewModel.isUserAuthenticated() && requireActivity().intent.getBooleanExtra("iFromGuestUser", false)) {
                        if (isAddressSelectionRequired) {
                            navigateToAddress()
                        } else {
                            navigateToHomeScreen(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    } else {
                        // Disabling this callback first lets the dispatcher pass the back press to
                        // the next handler instead of calling this one again. The callback stays
                        // disabled afterwards.
                        this.isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }

    private fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ProgressState -> {
                when (state.apiId) {
                    // progress of the request for a new verification link
                    60 -> {
                        binding.btnEmailResultStartShopping.text = if (state.isLoading) getString(R.string.please_wait) else getString(R.string.request_new_link)
                        // Disabling the button during loading blocks repeated requests. When
                        // loading ends the label returns to request_new_link, which is the
                        // failure-state label.
                        binding.btnEmailResultStartShopping.isEnabled = !state.isLoading
                    }
                }
            }

            is UIState.ErrorState -> {
                // Errors from any request are handed to ErrorHandler without changing the button.
                ErrorHandler.handleError(requireContext(), state.errorData)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Compared with arg.status to choose the success or failure branch.
         */
        const val SUCCESS = 1
    }
}
