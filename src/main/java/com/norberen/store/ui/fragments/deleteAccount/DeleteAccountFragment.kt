/*
 * Screen where a user deletes their account after typing a reason. The reason field's text watcher
 * enables the delete button only while the field has text. Tapping the button opens a confirmation
 * dialog, and confirming passes the reason to the view model. Two observed event streams then
 * drive the screen: progress and error states for one API id control a loader and error handling,
 * and a deletion message opens a final dialog whose OK button calls launchLogin. The binding
 * exists only from onCreateView until onDestroyView, so any binding access outside that window
 * throws.
 */
package com.norberen.store.ui.fragments.deleteAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import app.account.AccountDeletionViewModel
import app.account.DeleteAccountFragmentDirections
import app.base.BaseStateFragment
import app.base.observeEvent
import app.callbacks.EmptyDialogButtonListener
import app.databinding.DeleteAccountFragmentBinding
import app.error.ErrorHandler
import app.listeners.UiHelper
import app.listeners.UpdateTextWatcher
import app.util2.safeNavigate
import app.util2.setEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountFragment : BaseStateFragment() {

    private var _binding: DeleteAccountFragmentBinding? = null
    /**
     * Non-null view of _binding, so it throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: AccountDeletionViewModel by viewModel()
    private val navigation: NavController by lazy { findNavController() }
    /**
     * Lazy, so one watcher instance is created and reused for the fragment's life. Each text
     * change re-evaluates the delete button state.
     */
    private val reasonWatcher by lazy { UpdateTextWatcher { isReasonInputFilled() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = DeleteAccountFragmentBinding.inflate(inflater, container, false)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Triggered on every view creation, before observeLiveData registers the event observers.
        viewModel.getAccountArchiveMessageContent()
        setListeners()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again with each new view.
        observeLiveData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etReasonOfDeletion.addTextWatcherListener(reasonWatcher)
        // Applies the button state for the field's current text at once, rather than waiting for
        // an edit. This matters if the view is restored with text already in the field.
        isReasonInputFilled()
    }

    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(viewModel.uiState, ::handleUIState)
        viewLifecycleOwner.observeEvent(viewModel.onAccountDeletedMessageLiveData) {
            onAccountDeletion(it)
        }
    }

    /**
     * Runs once per deletion event: it records analytics, then shows the message from the view
     * model. Because cancelable is false, the dialog can only be closed through OK, which calls
     * launchLogin.
     */
    private fun onAccountDeletion(message: String) {
        analytics.trackDeleteAccount()
        val activityRef = requireContext()
        UiHelper.showAlertDialog(
            activityRef, R.color.panda_click_red_light, R.drawable.ic_icon_alert, R.color.redLight,
            getString(R.string.account_deletion),
            message, getString(R.string.ok), cancelable = false,
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    launchLogin()
                }
            }, btnPositiveColor = R.color.redLight
        )
    }

    private
    fun setListeners() {
        binding.run {
            tvTermsCondition.setOnClickListener {
                val action = DeleteAccountFragmentDirections.actionDeleteAccountFragmentToTermsAndConditionsDialogFragment()
                navigation.safeNavigate(action)
            }
            tvNeedHelp.setOnClickListener {
                val action = DeleteAccountFragmentDirections.actionDeleteAccountFragmentToSupportBottomSheet()
                navigation.safeNavigate(action)
            }
            btnDelete.setOnClickListener {
                showDeleteMessage()
            }
        }
    }

    private fun showDeleteMessage() {
        val activityRef = requireContext()
        UiHelper.showAlertDialog(
            activityRef, R.color.panda_click_red_light, R.drawable.ic_cancel_red, R.color.redLight,
            getString(R.string.areYouSureTitle),
            getString(R.string.delete_account_message),
            getString(R.string.delete_account), getString(R.string.cancel),
            callback = object : EmptyDialogButtonListener() {
                override fun onPositive(view: View) {
                    // The reason is read when the user confirms, so any edits made while the
                    // dialog was open are included.
                    viewModel.deleteAccount(binding.etReasonOfDeletion.text)
                }
            }, btnPositiveColor = R.color.redLight
        )
    }

    /**
     * Returns nothing despite its name; it only sets btnDelete's enabled state from whether the
     * reason text is non-empty. Typing one character enables the button, and clearing the field
     * disables it again.
     */
    private fun isReasonInputFilled() {
        binding.run {
            btnDelete.setEnabled(etReasonOfDeletion.text.isNotEmpty(), R.color.colorPrimary, R.color.dark_gray)
        }
    }

    private
    /**
     * Only states whose api id is 73 are acted on; progress and errors from other calls, and every
     * other state type, are ignored. A progress state with isLoading true shows the please-wait
     * loader, and false hides it.
     */
    fun handleUIState(event: UIState<Unit>) {
        when (event) {
            is UIState.ProgressState ->
                if (event.apiId == 73) {
                    if (event.isLoading) showLoader(R.string.please_wait)
                    else hideLoader()
                }
            is UIState.ErrorState -> {
                if (event.errorData.apiId == 73)
                    ErrorHandler.handleError(context, event.errorData)
            }
            else -> {}
        }
    }
}
