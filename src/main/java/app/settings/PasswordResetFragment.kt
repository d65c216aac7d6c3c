/*
 * Lets the user set a new password for the reset token taken from the navigation arguments. The
 * button sends both fields and the token to the view model. The view model's progress and error
 * states drive the loader, the button's enabled state and the error handler. Its success event
 * shows a toast and leaves the screen. Both observers are tied to the view lifecycle, so they stop
 * when the view is destroyed.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.FragmentPasswordResetBinding
import app.error.ErrorHandler
import app.util2.safeNavigate
import app.util2.showToast
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened by a link carrying reset_password_token: saves the new password under that token.
 */
class PasswordResetFragment : BaseStateFragment() {

    private val arg: PasswordResetFragmentArgs by navArgs()
    private val passwordViewModel: PasswordViewModel by viewModel()
    private val navController by lazy { findNavController() }
    private lateinit var binding: FragmentPasswordResetBinding

    /**
     * Only ProgressState and ErrorState are handled here; any other state is ignored.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> {
                if (uiState.isLoading) showLoader(R.string.please_wait) else hideLoader()
                // Keeping the button disabled while loading stops a second request from starting
                // during the first.
                binding.btnChangePassword.isEnabled = !uiState.isLoading
            }
            is UIState.ErrorState -> ErrorHandler.handleError(requireContext(), uiState.errorData)
        }
    }

    private fun onPasswordChanged() {
        showToast(R.string.password_changed)
        // From a link over the landing screen the user goes back there to log in; as the start
        // screen of a logged-in user it leads home.
        if (!navController.popBackStack()) navigateToHomeScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordResetBinding.inflate(inflater, container, false)
        binding.btnChangePassword.setOnClickListener {
            // The field contents are passed as they are, with no check here.
            passwordViewModel.updatePassword(binding.edPassword.text, binding.edConfirmPassword.text, arg.resetToken)
        }
        binding.btnChat.setOnClickListener { navController.safeNavigate(R.id.action_to_support_fragment) }
        binding.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent(viewLifecycleOwner, passwordViewModel.uiState, ::handleUIState)
        observeEvent(viewLifecycleOwner, passwordViewModel.onPasswordResultLiveData) { onPasswordChanged() }
    }
}
