/*
 * Keeps the profile screen's state in one StateFlow and changes it in response to account,
 * preference, email-verification and logout actions. Each action replaces the state with a
 * modified copy of ProfileUiState. Email verification and logout turn the progress loader on
 * first, and both their success and error handlers turn it off. The error and the success-dialog
 * flag stay set until the UI calls errorMessageShown or verifyEmailGenerateSuccessDialogShown. The
 * promotion setting is loaded at construction, while user details load only when getUser is
 * called.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.error.UiState
import app.usecase.EmailVerificationSender
import app.usecase.LogoutUseCase
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userRepository: AccountService,
    private val appRepository: PreferencesRepository,
    private val emailVerificationCodeUseCase: EmailVerificationSender,
    private val logoutUseCase: LogoutUseCase,
    private val analytics: AnalyticsTracker
) :
    BaseViewModel() {

    /**
     * Despite lazy, this is created during construction, because the initializer of profileUiState
     * reads it before the init block runs.
     */
    private val mutableProfileUiState by lazy {
        MutableStateFlow(ProfileUiState())
    }
    val profileUiState = mutableProfileUiState.asStateFlow()

    init {
        // Runs once per instance. The stored flag reaches the state only through the success
        // handler.
        promotionNotificationStatus()
    }

    private fun showProgress() {
        mutableProfileUiState.update {
            it.copy(showProgressLoader = true)
        }
    }

    /**
     * The state changes only after the repository call returns inside the coroutine.
     */
    fun enablePromotionNotification(enabled: Boolean) {
        viewModelScope.launch {
            userRepository.enablePromotionNotification(enabled)
            mutableProfileUiState.update {
                it.copy(promotionNotificationEnabled = enabled)
            }
        }
        // Runs at once, without waiting for the launched write, so it is tracked even if that
        // write never completes.
        analytics.trackPromotionNotification(enabled)
    }

    /**
     * The UI should call this once it has shown apiError, so the same error is not shown again on
     * the next collection.
     */
    fun errorMessageShown() {
        mutableProfileUiState.update {
            it.copy(apiError = null)
        }
    }

    fun generateEmailVerification() {
        showProgress()
        execute(viewModelScope,
            { emailVerificationCodeUseCase.execute() },
            {
                mutableProfileUiState.update {
                    it.copy(
                        showVerifyEmailGenerateSuccessDialog = true,
                        showProgressLoader = false,
                        apiError = null,
                        logout = false
                    )
                }
                // Clears the onboarding flag only after a verification email is sent successfully.
                setIsFromOnBoard()
            },
            { error ->
                mutableProfileUiState.update {
                    // Hides the success dialog so that a dialog from an earlier success does not
                    // appear next to this error.
                    it.copy(
                        showVerifyEmailGenerateSuccessDialog = false,
                        showProgressLoader = false,
                        apiError = error,
                        logout = false
                    )
                }
            })
    }

    fun logout() {
        showProgress()
        execute(
            viewModelScope,
            { logoutUseCase.execute() },
            {
                // The UI watches logout = true to leave the profile screen.
                mutableProfileUiState.update {
                    it.copy(
                        showProgressLoader = false,
                        apiError = null,
                        logout = true
                    )
                }
            },
            { error ->
                mutableProfileUiState.update {
                    it.copy(
                        showProgressLoader = false,
                        apiError = error,
                        logout = false
                    )
                }
            }
        )
    }

    /**
     * The UI calls this after showing the dialog, so it is not shown again.
     */
    fun verifyEmailGenerateSuccessDialogShown() {
        mutableProfileUiState.update {
            it.copy(showVerifyEmailGenerateSuccessDialog = false)
        }
    }

    private fun promotionNotificationStatus() {
        execute(viewModelScope,
            { userRepository.isPromotionNotificationEnabled() },
            { enabled ->
                mutableProfileUiState.update {
                    it.copy(promotionNotificationEnabled = enabled)
                }
            })
    }

    private fun setIsFromOnBoard() {
        viewModelScope.launch {
            // Runs without waiting, and its result is not reflected in the UI state.
            appRepository.setIsFromOnBoard(false)
        }
    }

    fun getUser() {
        execute(viewModelScope,
            { userRepository.getUserDetails(UiState.Ready) },
            { user ->
                mutableProfileUiState.update {
                    // Copies only these three fields from the user. Other state, such as the
                    // loader and errors, stays unchanged.
                    it.copy(
                        name = user.firstname,
                        credit = user.credit,
                        isEmailVerified = user.isEmailVerified
                    )
                }
            })
    }
}
