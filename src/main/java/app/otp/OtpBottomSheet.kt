/*
 * Code entry, resend and the countdown go through OtpViewModel, the e-mail step after registering
 * through AccountViewModel, and results come back as one-shot events observed for the view's
 * lifetime. The flags isFromRegister and isExistingUser, together with whether an apiKey was
 * passed, choose which request verify and resend send and where onVerified leads. Verification
 * starts by itself once the four fields together hold four characters; there is no submit button.
 * The countdown runs on open and after each new code, and the resend button appears only when it
 * ends.
 */
package app.otp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import app.account2.AccountViewModel
import app.base.EmptyStateSheet
import app.base.observeEvent
import app.databinding.OtpBottomSheetBinding
import app.error.ErrorHandler
import app.listeners.UpdateTextWatcher
import app.model2.User
import app.navigation.AuthNavDirections
import app.util2.getPrimitiveArgumentData
import app.util2.safeNavigate
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.ui.activities.address.AddressesActivity
import com.norberen.store.ui.activities.home.MainActivity
import com.norberen.store.ui.base.UiState as UIState
import com.norberen.store.ui.fragments.authentication.login.LoginFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserViewModel

/**
 * The code sheet of action_to_otp_sheet: log in by code, register, or confirm a changed mobile
 * number of an existing user. Its arguments are those of AuthNavDirections.ActionToOtpSheet.
 */
class OtpBottomSheet : EmptyStateSheet() {

    private lateinit var binding: OtpBottomSheetBinding
    private val otpViewModel: OtpViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    /**
     * Looked up on first use, after the sheet is attached to its navigation host.
     */
    private val navController by lazy { findNavController() }
    /**
     * Read lazily from the arguments, which exist only once the sheet has been created with its
     * bundle.
     */
    private val isFromRegister by lazy { flag("isFromRegister") }
    private val isExistingUser by lazy { flag("isExistingUser") }
    /**
     * Null when no apiKey argument was passed, which selects the request overloads without a key.
     */
    private val apiKey by lazy { BundleCompat.getParcelable(requireArguments(), "apiKey", ApiKey::class.java) }
    /**
     * One watcher is shared by all four fields, so an edit in any of them re-checks the whole
     * code.
     */
    private val codeWatcher by lazy { UpdateTextWatcher(::onCodeChanged) }

    /**
     * The same helper typed by the declared result: arg reads String arguments, flag Boolean ones.
     */
    private fun arg(key: String): String = getPrimitiveArgumentData(key)
    private fun flag(key: String): Boolean = getPrimitiveArgumentData(key)

    /**
     * Order matters: the code is read from these fields left to right.
     */
    private fun codeFields() = with(binding) { listOf(etOne, etTwo, etThree, etFour) }

    private fun onCodeChanged() {
        // Any edit hides the previous invalid-code message.
        binding.tvInvalidOtp.setGone()
        val code = codeFields().joinToString("") { it.text }
        // Verifies when the joined length reaches four: "1", "2", "" and "4" give length 3 and
        // wait, a digit in the third field sends "1243"; an edit that keeps four characters sends
        // again.
        if (code.length == codeFields().size) verify(code)
    }

    private fun verify(code: String) {
        // The view model's verify id, when it has one, wins over the one passed in the arguments.
        val verifyId = otpViewModel.getVerifyId() ?: arg("verifyId")
        val key = apiKey
        // A user not flagged existing sends the code alone; an existing user also sends the
        // profile from the arguments, with the apiKey when one was passed.
        when {
            !isExistingUser -> otpViewModel.verifyOtp(verifyId, code)
            key != null -> otpViewModel.verifyOtpWithUpdateUser(
                verifyId, code, arg("userId"), arg("firstName"), arg("lastName"), arg("email"), arg("mobileNumber"),
                flag("isMarketingViaMobileEnabled"), flag("isMarketingViaEmailEnabled"), true, key
            )
            else -> otpViewModel.verifyOtpWithUpdateUser(
                verifyId, code, arg("userId"), arg("firstName"), arg("lastName"), arg("email"), arg("mobileNumber"),
                flag("isMarketingViaMobileEnabled"), flag("isMarketingViaEmailEnabled"), true
            )
        }
    }

    /**
     * Asks for a new code. isFromRegister is tested first, so when it is false the log-in request
     * by username goes out whatever isExistingUser says; a new registrant resends the sign-up
     * details, an existing one the user id and number, with the apiKey if given.
     */
    private fun resend() {
        val key = apiKey
        when {
            !isFromRegister -> otpViewModel.login(arg("username"))
            !isExistingUser -> otpViewModel.generateMobileVerification(
                arg("firstName"), arg("lastName"), arg("email"), arg("mobileNumber"),
                flag("isMarketingViaMobileEnabled"), flag("isMarketingViaEmailEnabled")
            )
            key != null -> otpViewModel.generateMobileVerification(arg("userId"), arg("mobileNumber"), key)
            else -> otpViewModel.generateMobileVerification(arg("userId"), arg("mobileNumber"))
        }
    }

    /**
     * Hides resend and shows the countdown before starting it, so resend stays unavailable until
     * countDownFinishLiveData fires.
     */
    private fun startTimer() {
        binding.btnResendCode.setGone()
        binding.tvOtpTimer.setVisible()
        otpViewModel.startTimer()
    }

    /**
     * A new account goes on to verify its e-mail, a confirmed existing user to the welcome screen,
     * and a code log-in like a password log-in: details to confirm, then address or home.
     */
    private fun onVerified(user: User) {
        // Order of checks sets the route: the existing-user flag first, then registration, then
        // the terms flag of the returned user.
        when {
            isExistingUser -> navController.safeNavigate(AuthNavDirections.actionToWelcomeLoyaltyFragment())
            isFromRegister -> {
                // Marks the flow as onboarding before requesting the e-mail code; navigation waits
                // for the requestEmailVerification event.
                userViewModel.setIsFromOnBoard(true)
                accountViewModel.getEmailVerificationCode()
            }
            // A user who has not accepted the terms goes to sign-up, pre-filled with the account's
            // details and flagged as existing.
            !user.isTermsAccepted -> navController.safeNavigate(
                LoginFragmentDirections.actionToSignupFragment()
                    .setIsExistingUser(true)
                    .setUserId(user.id)
                    .setEmail(user.email)
                    .setFirstName(user.firstname)
                    .setLastName(user.lastname)
                    .setMobileNumber(user.mobile)
                    .setIsMobileVerified(user.isMobileVerified)
                    .setIsTermsAccepted(user.isTermsAccepted)
                    .setIsMarketingViaEmailEnabled(user.isMarketingViaEmailEnabled)
            )
            else -> startActivity(
                Intent(requireContext(), if (user.isAddressSelectionRequired) AddressesActivity::class.java else MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Used for both view models. Any progress shows or hides the loader; an error with api id 14
     * is shown inline under the code fields and keeps the sheet open, others go to ErrorHandler.
     */
    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> if (uiState.isLoading) showLoader(R.string.please_wait) else hideLoader()
            is UIState.ErrorState -> if (uiState.errorData.apiId == 14) {
                binding.tvInvalidOtp.text = uiState.errorData.errorMessage
                binding.tvInvalidOtp.setVisible()
            } else ErrorHandler.handleError(requireContext(), uiState.errorData)
        }
    }

    private fun observeLiveData() {
        // Both view models report to one handler, so a loader from either covers the sheet.
        observeEvent(viewLifecycleOwner, otpViewModel.uiState, ::handleUIState)
        observeEvent(viewLifecycleOwner, accountViewModel.uiState, ::handleUIState)
        observeEvent(viewLifecycleOwner, otpViewModel.otpVerificationLiveData, ::onVerified)
        observeEvent(viewLifecycleOwner, otpViewModel.otpGeneratedLiveData) {
            // A new code clears all four fields and restarts the countdown, hiding resend again.
            codeFields().forEach { it.clearText() }
            startTimer()
        }
        // %02d pads each part to two digits, e.g. minutes 1 and seconds 5 show as 01:05.
        observeEvent(viewLifecycleOwner, otpViewModel.countdownLiveData) { (minutes, seconds) ->
            binding.tvOtpTimer.text = String.format("%02d:%02d", minutes, seconds)
        }
        // The countdown is over: its text hides and resend becomes available.
        observeEvent(viewLifecycleOwner, otpViewModel.countDownFinishLiveData) {
            binding.tvOtpTimer.setGone()
            binding.btnResendCode.setVisible()
        }
        observeEvent(viewLifecycleOwner, accountViewModel.requestEmailVerification) {
            // Reached only after registering, once AccountViewModel reports that the e-mail code
            // was requested.
            navController.safeNavigate(AuthNavDirections.actionToEmailVerificationFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpBottomSheetBinding.inflate(inflater, container, false)
        // Back or a tap outside does not dismiss; only the close icon does.
        isCancelable = false
        // Shows the mobile number, or the username when the number argument is empty.
        binding.tvSendOtpInfo.text = getString(R.string.sent_otp_info, arg("mobileNumber").ifEmpty { arg("username") })
        binding.tvInvalidOtp.setGone()
        codeFields().forEach { it.addTextWatcherListener(codeWatcher) }
        binding.btnResendCode.setOnClickListener { resend() }
        binding.ivClose.setOnClickListener { dismiss() }
        // Help opens the support screen by action id without closing the sheet.
        binding.tvNeedHelp.setOnClickListener { navController.safeNavigate(R.id.action_to_support_fragment) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
        // The countdown starts with the view, so resend is hidden on open.
        startTimer()
    }
}
