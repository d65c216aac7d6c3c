/*
 * Four code fields share one watcher, and a full code is sent with the edited profile from the
 * arguments to verifyOtpWithUpdateUser; the success event pops back and its value is not used.
 * Errors with api id 14 appear under the fields, others go to ErrorHandler. The send button asks
 * for a new code for the same number and its arrival restarts the countdown; only the countdown's
 * text is updated here, and the send button is never hidden.
 */
package app.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.OtpConfirmBinding
import app.error.ErrorHandler
import app.listeners.UpdateTextWatcher
import app.util2.setGone
import app.util2.setVisible
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The code screen of action_to_confirm_otp_fragment: a changed mobile number is saved, with the
 * rest of the edited profile, once its code is verified; then it goes back to the profile.
 */
class OtpConfirmFragment : BaseStateFragment() {
    private lateinit var binding: OtpConfirmBinding
    private val otpViewModel: OtpViewModel by viewModel()
    private val args: OtpConfirmFragmentArgs by navArgs()
    /**
     * One watcher shared by all four fields, so an edit anywhere re-checks the whole code.
     */
    private val codeWatcher by lazy { UpdateTextWatcher(::onCodeChanged) }

    /**
     * Order matters: the code is read from these fields left to right.
     */
    private fun codeFields() = with(binding) { listOf(etOne, etTwo, etThree, etFour) }

    private fun onCodeChanged() {
        // Any edit hides the previous invalid-code message.
        binding.tvInvalidOtp.setGone()
        val code = codeFields().joinToString("") { it.text }
        // Sends once the fields together hold four characters; the view model's verify id, when
        // set, wins over the argument's, and an edit that keeps four characters sends again.
        if (code.length == codeFields().size) otpViewModel.verifyOtpWithUpdateUser(
            otpViewModel.getVerifyId() ?: args.verifyId, code, args.firstName, args.lastName, args.email,
            args.mobileNumber, args.isMarketingViaMobileEnabled, args.isMarketingViaEmailEnabled, true
        )
    }

    private fun handleUIState(uiState: UIState<Unit>) {
        when (uiState) {
            is UIState.ProgressState -> if (uiState.isLoading) showLoader(R.string.please_wait) else hideLoader()
            is UIState.ErrorState -> if (uiState.errorData.apiId == 14) {
                binding.tvInvalidOtp.text = uiState.errorData.errorMessage
                binding.tvInvalidOtp.setVisible()
            } else ErrorHandler.handleError(requireContext(), uiState.errorData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OtpConfirmBinding.inflate(inflater, container, false)
        // The number is handed to the layout's data binding, which displays it.
        binding.setMobileNo(args.mobileNumber)
        binding.tvInvalidOtp.setGone()
        codeFields().forEach { it.addTextWatcherListener(codeWatcher) }
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        // Asks for a new code for the same number; the countdown restarts only when
        // otpGeneratedLiveData reports it.
        binding.btnSendOtp.setOnClickListener { otpViewModel.generateMobileVerification(args.mobileNumber) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvent(viewLifecycleOwner, otpViewModel.uiState, ::handleUIState)
        // Success leaves this screen; the verified payload is ignored.
        observeEvent(viewLifecycleOwner, otpViewModel.otpVerificationLiveData) { findNavController().popBackStack() }
        // %02d pads each part, e.g. minutes 0 and seconds 9 show as 00:09.
        observeEvent(viewLifecycleOwner, otpViewModel.countdownLiveData) { (minutes, seconds) ->
            binding.tvOtpTimer.text = String.format("%02d:%02d", minutes, seconds)
        }
        observeEvent(viewLifecycleOwner, otpViewModel.otpGeneratedLiveData) { otpViewModel.startTimer() }
        // The first countdown starts on open, without waiting for a send.
        otpViewModel.startTimer()
    }
}
