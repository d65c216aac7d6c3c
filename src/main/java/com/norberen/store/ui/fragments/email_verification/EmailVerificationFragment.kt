/*
 * Prompts the user to verify their email, offering to open an email app or skip. Onboarding info
 * is requested once in onCreate and the user on every onCreateView. Observers registered in
 * onViewCreated copy the results into two flags. The skip button and the back handler read those
 * flags to choose between the loyalty welcome screen, the address screen and the home screen. Both
 * flags stay false until the LiveData delivers a value.
 */
package com.norberen.store.ui.fragments.email_verification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.account2.AccountViewModel
import app.base.BaseStateFragment
import app.databinding.VerifyEmailBinding
import app.navigation.AuthNavDirections
import app.util2.safeNavigate
import app.util2.showToast
import com.norberen.store.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerificationFragment : BaseStateFragment() {

    private lateinit var binding: VerifyEmailBinding
    private val navController by lazy { findNavController() }

    private val emailVerificationViewModel by viewModel<AccountViewModel>()
    private var isAddressSelectionRequired = false
    private var isFromOnboard = false

    private fun observerLiveData() {
        emailVerificationViewModel.isFromOnBoardLiveData().observe(viewLifecycleOwner) { flag ->
            isFromOnboard = flag
        }
        emailVerificationViewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            isAddressSelectionRequired = user.isAddressSelectionRequired
        }
    }

    /**
     * Launches any app in the email category as a new task; if no such app exists, a toast is
     * shown instead of letting the exception escape.
     */
    private fun openEmail() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            requireContext().showToast(R.string.no_email_app_installed)
        }
    }

    private fun setListeners() {
        binding.btnSkipNow.setOnClickListener {
            // Onboarding takes precedence: the address requirement is only checked when the user
            // did not arrive from onboarding.
            if (isFromOnboard) {
                navController.safeNavigate(AuthNavDirections.actionToWelcomeLoyaltyFragment())
            } else {
                if (isAddressSelectionRequired)
                    navigateToAddress()
                else
                    navigateToHomeScreen(screenFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        binding.btnOpenEmail.setOnClickListener {
            openEmail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        emailVerificationViewModel.getOnBoardInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding and listeners are created once and reused; getUser still runs each time so the
        // address flag reflects the current user.
        if (!::binding.isInitialized) {
            binding = VerifyEmailBinding.inflate(inflater, container, false)
            setListeners()
        }
        emailVerificationViewModel.getUser()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressDispatcher()
        observerLiveData()
    }

    private fun setBackPressDispatcher() {
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only authenticated users whose activity was started with the iFromGuestUser
                    // extra are redirected.
                    if (emailVerificationViewModel.isUserAuthenticated() &&
                        requireActivity().intent.getBooleanExtra("iFromGuestUser", false)
                    ) {
                        if (isAddressSelectionRequired)
                            navigateToAddress()
                        else
                            navigateToHomeScreen(screenFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    } else {
                        // Disables itself before forwarding the press, so the dispatcher skips
                        // this callback and falls through to the next handler or the activity's
                        // default back behaviour.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    }
                }
            })
    }
}
