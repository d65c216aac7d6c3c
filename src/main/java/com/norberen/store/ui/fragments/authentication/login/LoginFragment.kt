/*
 * Runs a sign-in screen where the user enters a credential and, only when the server asks for it,
 * a password. The view model performs the login and reset-password requests, and this fragment
 * watches three of its streams: uiState for progress and errors, loginLiveData for login results,
 * and resetPassword for reset success. Each login result leads to an OTP sheet, a revealed
 * password field, a profile-confirmation form, address selection or the home screen. The view
 * model's require-confirmation flag decides whether the password is shown, enabled, validated and
 * sent. The binding is inflated once and reused when the view is recreated.
 */
package com.norberen.store.ui.fragments.authentication.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.ui.base.UiState as UIState
import app.auth.LocaleViewModel
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.LoginFragmentBinding
import app.error.ErrorHandler
import app.listeners.AppLocaleManager
import app.listeners.UiHelper
import app.model2.LoginInfo
import app.model2.User
import app.navigation.AuthNavDirections
import app.util2.getString
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setVisible
import app.util2.setVisibleGone
import login.LoginViewModel
import java.net.HttpURLConnection
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseStateFragment(), View.OnClickListener {
    private val loginViewModel: LoginViewModel by viewModel()
    private val sharedViewModel: LocaleViewModel by activityViewModel()
    private val navController by lazy { findNavController() }
    /**
     * Assigned only on the first onCreateView and then kept, so field contents and visibility
     * outlive a destroyed view.
     */
    private lateinit var binding: LoginFragmentBinding

    /**
     * The password field is only touched when confirmation is required, because otherwise its
     * group is hidden and its text is never sent.
     */
    private fun enableFields(isEnabled: Boolean) {
        binding.etLoginCredential.setEditTextEnabled(isEnabled)
        if (loginViewModel.isRequireConfirmation()) {
            binding.etLoginPassword.setEditTextEnabled(isEnabled)
        }
    }

    private fun handleResetPasswordSuccess() {
        UiHelper.showAlertDialog(
            requireContext(),
            bgColor = R.color.colorGreenLight,
            icon = R.drawable.ic_icon_mail,
            image = R.color.colorPrimary,
            title = getString(R.string.forgotPasswordSuccessTitle),
            description = getString(R.string.reset_password_message),
            cancelable = false,
            positiveButton = getString(R.string.ok)
        )
    }

    /**
     * Branch order matters: a non-empty verifyId wins over requireConfirmation. The last branch
     * navigates only when both user and apiKey are non-null; if either is null, the screen stays
     * as it is.
     */
    private fun handleSuccess(loginInfo: LoginInfo) {
        when {
            loginInfo.verifyId.isNotNullOrEmpty() -> {
                val user = loginInfo.user
                showOTPSheet(loginInfo.verifyId!!, user?.mobile ?: "")
            }

            loginInfo.requireConfirmation -> {
                loginViewModel.setRequireConfirmation()
                binding.loginPasswordGroup.setVisible()
                // The button starts disabled so the user must type a password; the text watcher
                // re-enables it once the two-field check passes.
                binding.btnLoginSignIn.setEnabled(
                    isEnabled = false,
                    enabledColor = R.color.colorPrimary,
                    disabledColor = R.color.dark_gray
                )
            }

            else -> {
                val user = loginInfo.user
                val apiKey = loginInfo.apiKey
                user?.let { safeUser ->
                    apiKey?.let { safeApiKey ->
                        if (loginInfo.requireProfileUpdate) {
                            showConfirmUserData(user = safeUser, apiKey = safeApiKey)
                        } else if (safeUser.isAddressSelectionRequired) {
                            navigateToAddress()
                        } else {
                            navigateToHomeScreen()
                        }
                    }
                }
            }
        }

        // Every result delivered here is tracked as 200, including the OTP and password-reveal
        // branches, together with the credential text.
        analytics.trackLogin(HttpURLConnection.HTTP_OK, binding.etLoginCredential.text)
    }


    private fun handleUIState(uiState: UIState<Unit>) {
        // Only progress and error states change the UI. Progress for any apiId other than 50 or 51
        // is ignored.
        when (uiState) {
            is UIState.ProgressState -> {
                when (uiState.apiId) {
                    // login request
                    50 -> {
                        binding.btnLoginSignIn.setText(
                            binding.btnLoginSignIn.getString(
                                if (uiState.isLoading) R.string.please_wait else R.string.login
                            )
                        )
                        binding.btnLoginSignIn.setEnabled(
                            isEnabled = !uiState.isLoading,
                            enabledColor = R.color.colorPrimary,
                            disabledColor = R.color.dark_gray
                        )
                        enableFields(!uiState.isLoading)
                    }
                    // reset password request
                    51 -> {
                        if (uiState.isLoading) showLoader(R.string.please_wait)
                        else hideLoader()
                    }
                }
            }
            is UIState.ErrorState -> {
                // After an error the inputs are editable again, and analytics records the server's
                // error code instead of 200.
                ErrorHandler.handleError(requireContext(), uiState.errorData)
                enableFields(true)
                analytics.trackLogin(uiState.errorData.errorCode, binding.etLoginCredential.text)
            }
            else -> Unit
        }
    }

    private fun initViews() {
        // Both fields use the same callback, so any keystroke in either field re-evaluates the
        // button.
        binding.etLoginCredential.addTextWatcherListener(TextWatcherAdapter(this::updateLoginButtonUi))
        binding.etLoginPassword.addTextWatcherListener(TextWatcherAdapter(this::updateLoginButtonUi))
        // Visibility is read from the view model, so a flag set during an earlier login keeps the
        // password group shown.
        binding.loginPasswordGroup.setVisibleGone(
            visible = loginViewModel.isRequireConfirmation()
        )
    }

    /**
     * An empty string shows the "empty" message. A non-empty string that fails UiHelper's check
     * shows the "invalid" message. Both cases return false, so no reset request is made.
     */
    private fun isEmailValid(email: String): Boolean {
        if (email.isEmpty()) {
            binding.etLoginCredential.showError(getString(R.string.email_address_is_empty))
            return false
        } else if (!UiHelper.isEmailValid(email)) {
            binding.etLoginCredential.showError(getString(R.string.invalid_mail_address))
            return false
        }
        return true
    }

    /**
     * The keyboard is hidden before the request. The one-argument overload is used until the
     * server has required confirmation, so no password is sent before then.
     */
    private fun login() {
        UiHelper.hideKeyboard(requireActivity())
        binding.etLoginCredential.selectedEditText()
        binding.etLoginPassword.selectedEditText()
        if (loginViewModel.isRequireConfirmation()) {
            loginViewModel.loginUser(
                binding.etLoginCredential.text,
                binding.etLoginPassword.text
            )
        } else {
            loginViewModel.loginUser(
                binding.etLoginCredential.text
            )
        }
    }


    private fun observerLiveData() {
        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and are registered again in the next onViewCreated.
        observeEvent(lifecycleOwner = viewLifecycleOwner,
            flowData = loginViewModel.uiState,
            onEvent = this::handleUIState)
        observeEvent(lifecycleOwner = viewLifecycleOwner,
            flowData = loginViewModel.loginLiveData,
            onEvent = this::handleSuccess)
        observeEvent(lifecycleOwner = viewLifecycleOwner, flowData = loginViewModel.resetPassword) {
            handleResetPasswordSuccess()
        }
    }

    private fun showConfirmUserData(user: User, apiKey: ApiKey) {
        // Opens signup as an existing user, prefilled with the returned profile and the apiKey, so
        // the user can complete the required profile update.
        val action = LoginFragmentDirections.actionToSignupFragment()
            .setIsExistingUser(true)
            .setUserId(user.id)
            .setEmail(user.email)
            .setFirstName(user.firstname)
            .setLastName(user.lastname)
            .setMobileNumber(user.mobile)
            .setIsMobileVerified(user.isMobileVerified)
            .setApiKey(apiKey)
            .setIsTermsAccepted(user.isTermsAccepted)
            .setIsMarketingViaEmailEnabled(user.isMarketingViaEmailEnabled)
        navController.safeNavigate(action)
    }

    /**
     * The view model decides validity. The two-field overload is used only when the password is
     * visible, matching what login() sends.
     */
    private fun updateLoginButtonUi() {
        val loginEnabled =  if (loginViewModel.isRequireConfirmation()) {
            loginViewModel.isLoginValid(
                loginCredential = binding.etLoginCredential.text,
                password = binding.etLoginPassword.text
            )
        }else {
            loginViewModel.isLoginValid(binding.etLoginCredential.text)
        }
        binding.btnLoginSignIn.setEnabled(
            isEnabled = loginEnabled,
            enabledColor = R.color.colorPrimary, disabledColor = R.color.dark_gray)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnLoginSignIn -> login()
            // The credential is validated locally before the reset request, so an empty or
            // malformed value never reaches the view model.
            R.id.tvForgetPassword -> {
                val email = binding.etLoginCredential.text
                if (isEmailValid(email)) {
                    loginViewModel.resetPassword(email)
                }
            }
            R.id.ivBack -> {
                navController.popBackStack()
            }
            R.id.btnSignUp -> {
                // Plain signup gets no arguments, unlike showConfirmUserData, which prefills the
                // same destination.
                val action = LoginFragmentDirections.actionToSignupFragment()
                navController.safeNavigate(action)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked once per fragment instance, not each time the view is recreated.
        analytics.trackScreen("sign_in")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The guard keeps the existing binding and its listeners, so text watchers are not added
        // twice when returning from the back stack.
        if (!this::binding.isInitialized) {
            binding = LoginFragmentBinding.inflate(inflater, container, false)
            // data binding variable ids: locale, click listener, shared view model
            binding.setVariable(BR.locale, AppLocaleManager.currentAppLocale)
            binding.setVariable(BR.onClickListener, this)
            binding.setVariable(BR.onBoardSharedViewModel, sharedViewModel)
            // initViews runs only on first inflation, together with the data binding variables set
            // above.
            initViews()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerLiveData()
    }

    private fun showOTPSheet(verifyId: String, mobile: String) {
        // The username comes from the credential field. The mobile number is an empty string when
        // the login result carried no user.
        val action = AuthNavDirections.actionToOtpSheet(
            verifyId,
            false,
            false)
            .setUsername(binding.etLoginCredential.text)
            .setMobileNumber(mobile)
        navController.safeNavigate(action)
    }

    /**
     * Only onTextChanged forwards to the callback; the other two methods do nothing. A null
     * callback makes the whole watcher a no-op.
     */
    class TextWatcherAdapter(private var updateCallback: (() -> Unit)?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateCallback?.invoke()
        }

        override fun afterTextChanged(s: Editable?) = Unit

    }

}
