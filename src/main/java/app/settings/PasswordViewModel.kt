/*
 * Runs a password update on viewModelScope through the base class's getResult, which calls
 * AccountService.updatePassword with the password, confirmation and token. A Unit success is
 * wrapped in a one-shot Event and set on onPasswordResultLiveData. On failure, onFailure first
 * hides the progress for that apiId and then sets an error state.
 */
package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.repository2.AccountService
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class PasswordViewModel(
    private val userRepository: AccountService
) : BaseViewModel() {

    /**
     * Both states go through the same _uiState, so setting the progress state first and the error
     * state second leaves the error as its final value.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    /**
     * Only this class can set the value; observers get the read-only LiveData below.
     */
    private val _onPasswordResultLiveData by lazy { MutableLiveData<Event<Unit>>() }
    val onPasswordResultLiveData: LiveData<Event<Unit>> = _onPasswordResultLiveData

    fun updatePassword(password: String, confirmPassword: String, token: String) {
        getResult(
            viewModelScope,
            {
                userRepository.updatePassword(
                    password,
                    confirmPassword,
                    token
                )
            },
            {
                _onPasswordResultLiveData.value = Event(it)
            },
            true
        )
    }
}
