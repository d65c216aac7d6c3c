/*
 * Exposes account deletion and the account archive message to the UI through read-only LiveData.
 * Each action runs its call through BaseViewModel's getResult on viewModelScope and writes the
 * success value into its own backing MutableLiveData. Progress and failures go to the shared
 * _uiState stream as Event-wrapped UiState values.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import app.base.Event
import app.model2.AccountArchiveMessage
import network.ApiError
import app.repository2.AccountService
import app.error.UiState as RequestPolicy
import app.usecase.LogoutUseCase2

class AccountDeletionViewModel(
    private val deleteAccUseCase: LogoutUseCase2,
    private val userRepository: AccountService
) : BaseViewModel() {

    private val _onAccountDeletedMessageLiveData by lazy { MutableLiveData<Event<String>>() }
    val onAccountDeletedMessageLiveData: LiveData<Event<String>> = _onAccountDeletedMessageLiveData

    private val _accountArchiveMessage by lazy {
        MutableLiveData<AccountArchiveMessage>()
    }
    val accountArchiveMessage: LiveData<AccountArchiveMessage> = _accountArchiveMessage


    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Progress for the same apiId is switched off before the error is posted, so observers see the
     * progress end before they handle the error.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun deleteAccount(reason: String) {
        getResult(viewModelScope, {
            deleteAccUseCase.execute(
                reason
            )
        }, {
            _onAccountDeletedMessageLiveData.value = Event(it.value)
        }, true, 73)
    }

    @JvmName("getAccountArchiveMessageContent")
    fun getAccountArchiveMessageContent() {
        getResult(viewModelScope, {
            userRepository.getAccountArchiveMessage(
                RequestPolicy.Loading
            )
        }, {
            // Stored without an Event wrapper, so an observer that subscribes later still receives
            // the latest message.
            _accountArchiveMessage.value = it
        })
    }
}
