/*
 * Drives a sign-up form that either registers a new user or, when the navigation arguments mark an
 * existing user, prefills and confirms that user's details. Text watchers and focus listeners
 * check each input as it changes and recompute whether the submit button is enabled from the view
 * model's isRegisterValid. Submitting calls one of registerUser, confirmUserData or
 * updateMobileNumber. The view model answers through observed LiveData: progress and error states
 * adjust the form, a verify id opens the OTP sheet, a confirmed user opens the welcome screen and
 * a logout returns to login. Observers, the back callback and watchers all need the view, so they
 * are wired in onViewCreated, and the watchers are detached in onDestroyView.
 */
package com.norberen.store.ui.fragments.authentication.signup

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norberen.store.BR
import com.norberen.store.R
import app.model2.User
import com.norberen.store.ui.base.UiState
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.FragmentSignupBinding
import app.error.ErrorHandler
import app.listeners.AppLocaleManager
import app.listeners.FocusChangeListener
import app.listeners.UpdateTextWatcher
import app.navigation.AuthNavDirections
import app.signup.nav.SignUpFragmentArgs
import app.signup.nav.SignUpFragmentDirections
import app.util2.isNotNullOrEmpty
import app.util2.safeNavigate
import app.util2.setEnabled
import app.util2.setVisible
import app.auth.AuthViewModel
import app.auth.LocaleViewModel
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout itself routes clicks here, because onCreateView binds this instance to
 * BR.onClickListener and onClick then dispatches by view id.
 */
class SignUpFragment : BaseStateFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; because it is lateinit, reading it earlier throws.
     */
    private lateinit var binding: FragmentSignupBinding
    /**
     * Resolved on first use, which only happens on clicks or LiveData results, after the fragment
     * is attached to its navigation graph.
     */
    private val navController by lazy { findNavController() }
    private val signUpViewModel: AuthViewModel by viewModel()
    /**
     * isExistingUser selects between the new-registration and confirm-details flows throughout
     * this class; userId, apiKey, mobileNumber and isMobileVerified are read only in the confirm
     * flow.
     */
    private val arg: SignUpFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment; here it is only handed to the layout
     * binding.
     */
    private val sharedViewModel: LocaleViewModel by activityViewModel()

    /**
     * Each watcher is created once per fragment instance and runs its field's check on every text
     * change; these same instances are the ones removed in removeFieldWatchers.
     */
    private val firstNameWatcher by lazy { UpdateTextWatcher(::isFirstNameInputFilled) }
    private val lastNameWatcher by lazy { UpdateTextWatcher(::isLastNameInputFilled) }
    private val emailWatcher by lazy { UpdateTextWatcher(::isEmailInputFilled) }
    private val phoneWatcher by lazy { UpdateTextWatcher(::isPhoneInputFilled) }

    /**
     * Locks or unlocks the inputs while a request runs; cbTermsAndCondition is not touched here,
     * so it stays toggleable during a request.
     */
    private fun enableFields(isEnabled: Boolean) {
        with(binding) {
            etSignUpFirstName.setEditTextEnabled(isEnabled)
            etSignUpLastName.setEditTextEnabled(isEnabled)
            etSignUpEmail.setEditTextEnabled(isEnabled)
            etSignUpPhone.setEditTextEnabled(isEnabled)
            cbMarketingCommunication.isClickable = isEnabled
            tvTermsAndConditionsHint.isClickable = isEnabled
        }
    }

    /**
     * Only for existing users: swaps the header, subtitle and button text to the confirmation
     * wording, then copies the argument values into the four inputs and both checkboxes.
     */
    private fun fillExistingUserData() {
        if (arg.isExistingUser) {
            with(binding) {
                tvSignUpHeader.text = getString(R.string.confirm_your_details)
                tvSignUpSubTitle.text = getString(R.string.confirm_details_sub_title)
                btnSignUpRegister.text = getString(R.string.confirm_your_details)
                etSignUpFirstName.setText(arg.firstName)
                etSignUpLastName.setText(arg.lastName)
                etSignUpEmail.setText(arg.email)
                etSignUpPhone.setText(arg.mobileNumber)
                cbMarketingCommunication.isChecked = arg.isMarketingViaEmailEnabled
                cbTermsAndCondition.isChecked = arg.isTermsAccepted
            }
        }
    }

    /**
     * Routes view model states by apiId; a progress state with an unlisted id is ignored, and an
     * error with an unlisted id goes straight to ErrorHandler.
     */
    private fun handleUIState(state: UiState<Unit>) {
        when (state) {
            is UiState.ProgressState -> {
                when (state.apiId) {
                    // For ids 12, 13 and 49 the submit button shows progress itself. While loading
                    // it reads please_wait and is disabled, with the fields locked. Afterwards the
                    // label returns to the flow's wording, and the button and fields are enabled
                    // again, whether or not the form is still valid.
                    12, 13, 49 -> {
                        binding.btnSignUpRegister.text =
                            getString(
                                if (state.isLoading) {
                                    R.string.please_wait
                                } else {
                                    if (arg.isExistingUser) {
                                        R.string.confirm_your_details
                                    } else {
                                        R.string.signUp
                                    }
                                },
                            )
                        binding.btnSignUpRegister.setEnabled(
                            isEnabled = !state.isLoading,
                            enabledColor = R.color.colorPrimary,
                            disabledColor = R.color.dark_gray,
                        )
                        enableFields(!state.isLoading)
                    }
                    // Id 62 uses the full-screen loader from the base class instead of the button.
                    62 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            is UiState.ErrorState -> {
                // Ids 49 and 12 route errors the same way and differ only in which analytics event
                // records the error code.
                when (state.errorData.apiId) {
                    // Example: errorType 2 with errorCode 108 puts errorMessage on the email
                    // input, while errorType 2 with any other code, or any other errorType, goes
                    // to ErrorHandler. The message is taken with !!, so such an error must carry
                    // errorMessage.
                    49 -> {
                        // Field errors 102 and 108 are shown on the e-mail input
                        if (state.errorData.errorType == 2) {
                            when (state.errorData.errorCode) {
                                102, 108 -> {
                                    binding.etSignUpEmail.showError(state.errorData.errorMessage!!)
                                }

                                else -> {
                                    ErrorHandler.handleError(requireContext(), state.errorData)
                                }
                            }
                        } else {
                            ErrorHandler.handleError(requireContext(), state.errorData)
                        }
                        // Tracked for every error of this id, however it was shown, and the fields
                        // are unlocked so the user can correct them.
                        analytics.trackSignup(state.errorData.errorCode)
                        enableFields(true)
                    }

                    12 -> {
                        if (state.errorData.errorType == 2) {
                            when (state.errorData.errorCode) {
                                102, 108 -> {
                                    binding.etSignUpEmail.showError(state.errorData.errorMessage!!)
                                }
                                else -> ErrorHandler.handleError(requireContext(), state.errorData)
                            }
                        } else {
                            ErrorHandler.handleError(requireContext(), state.errorData)
                        }
                        // Confirmation errors are tracked together with the user id from the
                        // arguments.
                        analytics.trackConfirmUserDetails(state.errorData.errorCode, arg.userId)
                        enableFields(true)
                    }

                    else -> {
                        // Errors from other ids are neither tracked nor followed by enableFields.
                        ErrorHandler.handleError(requireContext(), state.errorData)
                    }
                }
            }
        }
    }

    /**
     * Attaches the watchers and focus listeners before fillExistingUserData runs. It then shows
     * the logout group only to an existing user who is already authenticated.
     */
    private fun initViews() {
        with(binding) {
            etSignUpFirstName.addTextWatcherListener(firstNameWatcher)
            // Leaving focus on the next field validates the field before it
            with(etSignUpLastName) {
                addTextWatcherListener(lastNameWatcher)
                // Focus changes on the last-name input run the first-name check; the email input
                // runs the phone check, and the phone input runs the last-name check.
                setFocusChangedListener(FocusChangeListener(::isFirstNameValid))
            }
            with(etSignUpEmail) {
                addTextWatcherListener(emailWatcher)
                setFocusChangedListener(FocusChangeListener(::isPhoneValid))
            }
            with(etSignUpPhone) {
                addTextWatcherListener(phoneWatcher)
                setFocusChangedListener(FocusChangeListener(::isLastNameValid))
            }
            // Toggling the terms box re-evaluates the submit button, because acceptance is one of
            // isRegisterValid's inputs.
            cbTermsAndCondition.setOnCheckedChangeListener { _, _ ->
                updateRegisterButtonUi()
            }
            if (arg.isExistingUser) {
                if (signUpViewModel.isUserAuthenticated()) {
                    logoutGroup.setVisible()
                }
            }
        }
        fillExistingUserData()
    }

    fun isEmailInputFilled() {
        if (!binding.etSignUpEmail.editText.isFocused && !binding.etSignUpEmail.text.isNotNullOrEmpty()) {
            return
        }
        if (binding.etSignUpEmail.text.trim().isEmpty()) {
            binding.etSignUpEmail.showError(getString(R.string.email_address_is_empty))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etSignUpEmail.text.trim()).matches()) {
            binding.etSignUpEmail.showError(getString(R.string.email_address_is_invalid))
        } else {
            binding.etSignUpEmail.selectedEditText()
        }
        updateRegisterButtonUi()
    }

    /**
     * Uses the same gate as the email check; only emptiness after trimming is tested, so '  ' is
     * rejected and 'A' is accepted.
     */
    fun isFirstNameInputFilled() {
        if (!binding.etSignUpFirstName.editText.isFocused && !binding.etSignUpFirstName.text.isNotNullOrEmpty()) {
            return
        }
        if (binding.etSignUpFirstName.text.trim().isEmpty()) {
            binding.etSignUpFirstName.showError(getString(R.string.first_name_is_empty))
        } else {
            binding.etSignUpFirstName.selectedEditText()
        }
        updateRegisterButtonUi()
    }

    /**
     * Focus-driven variant without the focus and emptiness gate, so it can flag a field the user
     * never typed in.
     */
    fun isFirstNameValid() {
        if (binding.etSignUpFirstName.text.trim().isEmpty()) {
            binding.etSignUpFirstName.showError(getString(R.string.first_name_is_empty))
        } else {
            binding.etSignUpFirstName.selectedEditText()
        }
        updateRegisterButtonUi()
    }

    fun isLastNameInputFilled() {
        if (!binding.etSignUpLastName.editText.isFocused && !binding.etSignUpLastName.text.isNotNullOrEmpty()) {
            return
        }
        if (binding.etSignUpLastName.text.trim().isEmpty()) {
            binding.etSignUpLastName.showError(getString(R.string.last_name_is_empty))
        } else {
            binding.etSignUpLastName.selectedEditText()
        }
        updateRegisterButtonUi()
    }

    /**
     * Unlike isFirstNameValid, it does not refresh the submit button.
     */
    fun isLastNameValid() {
        if (binding.etSignUpLastName.text.trim().isEmpty()) {
            binding.etSignUpLastName.showError(getString(R.string.last_name_is_empty))
        } else {
            binding.etSignUpLastName.selectedEditText()
        }
    }

    /**
     * The gate is written as the positive condition but has the same effect as in the other
     * watchers. The pattern requires exactly nine digits starting with 5 and is matched against
     * the untrimmed text. So '512345678' passes, '0512345678' and '51234567' fail, and '
     * 512345678' fails even though the emptiness check trims.
     */
    fun isPhoneInputFilled() {
        if (binding.etSignUpPhone.editText.isFocused || binding.etSignUpPhone.text.isNotNullOrEmpty()) {
            if (binding.etSignUpPhone.text.trim().isEmpty()) {
                binding.etSignUpPhone.showError(getString(R.string.phone_number_is_empty))
            } else if (!binding.etSignUpPhone.text.matches("^5[0-9]{8}\$".toRegex())) {
                binding.etSignUpPhone.showError(getString(R.string.phone_number_is_in_correct))
            } else {
                binding.etSignUpPhone.selectedEditText()
            }
            updateRegisterButtonUi()
        }
    }

    /**
     * Applies the same phone rules, without the gate and without a button refresh.
     */
    fun isPhoneValid() {
        if (binding.etSignUpPhone.text.trim().isEmpty()) {
            binding.etSignUpPhone.showError(getString(R.string.phone_number_is_empty))
        } else if (!binding.etSignUpPhone.text.matches("^5[0-9]{8}\$".toRegex())) {
            binding.etSignUpPhone.showError(getString(R.string.phone_number_is_in_correct))
        } else {
            binding.etSignUpPhone.selectedEditText()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
     * again on each onViewCreated.
     */
    private fun observerLiveData() {
        observeEvent(viewLifecycleOwner, signUpViewModel.uiState) { uiState ->
            handleUIState(uiState)
        }

        observeEvent(viewLifecycleOwner, signUpViewModel.verifyIdLiveData) {
            onVerifyId(it)
        }

        observeEvent(viewLifecycleOwner, signUpViewModel.userDetailConfirmationLiveData) {
            onUpdateUserDetail(it)
        }

        observeEvent(viewLifecycleOwner, signUpViewModel.logoutLiveData) {
            launchLogin()
        }
    }

    /**
     * A verify id is the success result of a submit: the OTP sheet opens and the outcome is
     * recorded as code 200 under the current flow's event.
     */
    fun onVerifyId(id: String) {
        showOTPSheet(id)
        if (arg.isExistingUser) {
            analytics.trackConfirmUserDetails(200, arg.userId)
        } else {
            analytics.trackSignup(200)
        }
    }

    /**
     * Detaches the lazily created watchers from each input's editText, so the instances this
     * fragment keeps are not left on a destroyed view.
     */
    private fun removeFieldWatchers() {
        binding.etSignUpEmail.editText.removeTextChangedListener(emailWatcher)
        binding.etSignUpFirstName.editText.removeTextChangedListener(firstNameWatcher)
        binding.etSignUpLastName.editText.removeTextChangedListener(lastNameWatcher)
        binding.etSignUpPhone.editText.removeTextChangedListener(phoneWatcher)
    }

    /**
     * The form values are read when the verify id arrives, not when the button was pressed.
     * Existing users also pass userId and apiKey to the sheet.
     */
    private fun showOTPSheet(verifyId: String) {
        val action = AuthNavDirections.actionToOtpSheet(verifyId, true, arg.isExistingUser)
            .setFirstName(binding.etSignUpFirstName.text)
            .setLastName(binding.etSignUpLastName.text)
            .setEmail(binding.etSignUpEmail.text)
            .setMobileNumber(binding.etSignUpPhone.text)
            .setIsMarketingViaEmailEnabled(binding.cbMarketingCommunication.isChecked)
        if (arg.isExistingUser) {
            action.setUserId(arg.userId)
            action.setApiKey(arg.apiKey)
        }
        navController.safeNavigate(action)
    }

    /**
     * Chooses the request by flow. An existing user whose phone text equals arg.mobileNumber, with
     * that number already verified, confirms their data; any other phone value goes to
     * updateMobileNumber. Example: arg.mobileNumber '512345678' is verified, but the field holds
     * '598765432', so updateMobileNumber is called. Unauthenticated calls also pass arg.apiKey as
     * key.
     */
    private fun signUp() {
        if (arg.isExistingUser) {
            val newMobile = binding.etSignUpPhone.text;
            if (signUpViewModel.isUserAuthenticated()) {
                if (newMobile == arg.mobileNumber && arg.isMobileVerified) {
                    signUpViewModel.confirmUserData(
                        userId = arg.userId,
                        firstName = binding.etSignUpFirstName.text,
                        lastName = binding.etSignUpLastName.text,
                        email = binding.etSignUpEmail.text,
                        mobileNo = binding.etSignUpPhone.text,
                        isMarketingViaEmailEnabled = binding.cbMarketingCommunication.isChecked,
                        isMarketingViaMobileEnabled = binding.cbMarketingCommunication.isChecked,
                    )
                } else {
                    signUpViewModel.updateMobileNumber(
                        userId = arg.userId,
                        mobileNumber = newMobile,
                    )
                }
            } else {
                if (newMobile == arg.mobileNumber && arg.isMobileVerified) {
                    signUpViewModel.confirmUserData(
                        userId = arg.userId,
                        firstName = binding.etSignUpFirstName.text,
                        lastName = binding.etSignUpLastName.text,
                        email = binding.etSignUpEmail.text,
                        mobileNumber = binding.etSignUpPhone.text,
                        isMarketingViaEmailEnabled = binding.cbMarketingCommunication.isChecked,
                        isMarketingViaMobileEnabled = binding.cbMarketingCommunication.isChecked,
                        key = arg.apiKey,
                    )
                } else {
                    signUpViewModel.updateMobileNumber(
                        userId = arg.userId,
                        mobileNumber = newMobile,
                        key = arg.apiKey,
                    )
                }
            }
        } else {
            // New users register with the field values in positional order; as in the confirm
            // calls, the single marketing checkbox supplies both the email and mobile marketing
            // flags.
            signUpViewModel.registerUser(
                binding.etSignUpFirstName.text,
                binding.etSignUpLastName.text,
                binding.etSignUpEmail.text,
                binding.etSignUpPhone.text,
                binding.cbMarketingCommunication.isChecked,
                binding.cbMarketingCommunication.isChecked,
            )
        }
    }

    /**
     * Validity is decided entirely by isRegisterValid; the marketing checkbox is not one of its
     * inputs, so it never affects the button.
     */
    private fun updateRegisterButtonUi() {
        var isFormValid = signUpViewModel.isRegisterValid(
            binding.etSignUpFirstName.text,
            binding.etSignUpLastName.text,
            binding.etSignUpEmail.text,
            binding.etSignUpPhone.text,
            binding.cbTermsAndCondition.isChecked,
        )
        binding.btnSignUpRegister.setEnabled(
            isEnabled = isFormValid,
            enabledColor = R.color.colorPrimary,
            disabledColor = R.color.dark_gray,
        )
    }

    /**
     * ivBack goes through the activity's back handling, so it reaches the callback registered in
     * setBackPressDispatcher.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvTermsAndConditionsHint -> {
                val action =
                    SignUpFragmentDirections.actionToTermsConditionFragmentSheet()
                navController.safeNavigate(action)
            }

            R.id.btnSignUpRegister -> {
                signUp()
            }

            R.id.btnLogin -> {
                // The logout result arrives on logoutLiveData, whose observer calls launchLogin.
                signUpViewModel.logout()
            }

            R.id.ivBack -> {
                requireActivity().onBackPressed()
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so a view recreated from the back stack does not record the screen
        // again.
        analytics.trackScreen("sign_up")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSignupBinding.inflate(inflater, container, false).also {
            // The layout reads the locale, this fragment as click handler and the activity-scoped
            // view model through these binding variables.
            it.setVariable(BR.locale, AppLocaleManager.currentAppLocale)
            it.setVariable(BR.onClickListener, this)
            it.setVariable(BR.onBoardSharedViewModel, sharedViewModel)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeFieldWatchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps need the view: the observers and the back callback use
        // viewLifecycleOwner, and initViews uses binding.
        observerLiveData()
        setBackPressDispatcher()
        initViews()
    }

    /**
     * A successful confirmUserData leads to the welcome screen.
     */
    fun onUpdateUserDetail(user: User) {
        val action = AuthNavDirections.actionToWelcomeLoyaltyFragment()
        navController.safeNavigate(action)
    }

    /**
     * Registered with viewLifecycleOwner, so the callback is removed when the view is destroyed.
     */
    private fun setBackPressDispatcher() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An authenticated user whose activity intent carries the iFromGuestUser extra as
                // true ends the whole task and the process on back.
                if (signUpViewModel.isUserAuthenticated() && requireActivity().intent.getBooleanExtra(
                        "iFromGuestUser",
                        false,
                    )
                ) {
                    requireActivity().finishAffinity()
                    exitProcess(0)
                } else {
                    // Disabling first lets the repeated onBackPressed reach the next handler or
                    // the default behaviour instead of calling this callback again; it then stays
                    // disabled for the rest of this view's life.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }
}
