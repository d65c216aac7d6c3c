/*
 * Entry screen offering sign-up, login, support and a shop-now path, and checking the current
 * user's account each time its view is created. onCreateView binds the locale, click handler and
 * an activity-scoped LocaleViewModel, then calls viewModel.getUser(). onViewCreated then observes
 * three event streams from AccountUnArchiveViewModel. An archive message opens a dialog whose
 * buttons log out or unarchive, and an accountUnArchived event launches MainActivity. Progress and
 * error states are acted on only for api ids 62 and 91.
 */
package com.norberen.store.ui.fragments.landing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.account3.AccountUnArchiveViewModel
import app.auth.LocaleViewModel
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import app.databinding.LandingFragmentBinding
import app.error.ErrorHandler
import app.listeners.AppLocaleManager
import app.listeners.UiHelper
import app.util2.safeNavigate
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.base.UiState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandingFragment : BaseStateFragment(), View.OnClickListener {
    private lateinit var binding: LandingFragmentBinding
    private val navController: NavController by lazy { findNavController() }
    private val sharedViewModel: LocaleViewModel by activityViewModel()
    private val viewModel: AccountUnArchiveViewModel by viewModel()

    /**
     * Other ids and other UiState types fall through untouched, so loaders from unrelated calls
     * are not shown here.
     */
    private fun handleUiState(t: UiState<Unit>) {
        when (t) {
            is UiState.ProgressState -> {
                if (t.apiId == 62 || t.apiId == 91) {
                    if (t.isLoading)
                        showLoader(R.string.please_wait)
                    else
                        hideLoader()
                }
            }
            is UiState.ErrorState -> {

                if (t.errorData.apiId == 62 || t.errorData.apiId == 91)
                    // The retry lambda given to ErrorHandler calls getUser again.
                    ErrorHandler.handleError(requireContext(), t.errorData) {
                        viewModel.getUser()
                    }

                // When isApiError is false, getUser is also called immediately, on top of the
                // handler call above.
                if (!t.errorData.isApiError && (t.errorData.apiId == 62 || t.errorData.apiId == 91)) {
                    viewModel.getUser()
                }
            }
            else -> {}
        }
    }

    private fun launchHome() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Together with finish() on the host activity, this leaves MainActivity as the
        // destination, and back does not return to the landing screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        requireContext().startActivity(intent)
        activity?.finish()
    }

    private fun observeLiveData() {
        // Observers use viewLifecycleOwner, which is why this runs from onViewCreated rather than
        // onCreate.
        viewLifecycleOwner.observeEvent(viewModel.accountArchiveMessage) { message ->
            showAccountArchiveDialog(message)
        }
        viewLifecycleOwner.observeEvent(viewModel.accountUnArchived) {
            launchHome()
        }
        viewLifecycleOwner.observeEvent(viewModel.uiState) { handleUiState(it) }

    }

    private fun showAccountArchiveDialog(message: String) {
        // The positive "yes" button unarchives the account and the negative button logs out.
        UiHelper.showAlertDialog(
            requireContext(),
            R.color.panda_click_red_light,
            R.drawable.ic_icon_alert,
            R.color.redLight,
            getString(R.string.alert),
            message,
            getString(R.string.yes),
            getString(R.string.logout),
            alignButtons = false,
            callback = object : EmptyDialogButtonListener() {
                override fun onNegative(v: View) {
                    viewModel.logout()
                }

                override fun onPositive(v: View) {
                    viewModel.unArchiveUserAccount()
                }
            },
        )
    }

    override fun onClick(v: View?) {
        // Support, sign-up and login go through navigation actions with safeNavigate. Shop now
        // bypasses navigation and launches MainActivity directly.
        when (v?.id) {
            R.id.tvNeedHelp -> {
                val directions = LandingFragmentDirections.actionToSupportFragment()
                navController.safeNavigate(directions)
            }
            R.id.btnSignUp -> {
                val directions = LandingFragmentDirections.actionToSignupFragment()
                navController.safeNavigate(directions)
            }
            R.id.btnLogin -> {
                val directions = LandingFragmentDirections.actionToLoginFragment()
                navController.safeNavigate(directions)
            }
            R.id.btnShopNow -> {
                launchHome()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LandingFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            setVariable(BR.locale, AppLocaleManager.currentAppLocale)
            setVariable(BR.onClickListener, this@LandingFragment)
            setVariable(BR.onBoardSharedViewModel, sharedViewModel)
        }
        // This runs on every view creation, including a return from the back stack, so the account
        // check repeats each time.
        viewModel.getUser()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }
}
