/*
 * Holds the login screen's state and exposes the login and password-reset results as one-shot
 * Event values through LiveData. Both network calls go through the inherited getResult on
 * viewModelScope, and their success lambdas post the result. Progress and errors reach the screen
 * through the shared _uiState stream, tagged with an API id. The requireConfirmation flag lives in
 * SavedStateHandle, so it survives process recreation.
 */
package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.UiHelper
import app.model2.LoginInfo
import app.repository2.AccountService
import app.util2.getOrFallback
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class LoginViewModel(private val savedStateHandle: SavedStateHandle, private val userRepository: AccountService) :
    BaseViewModel() {

    /**
     * Created lazily on first access. Each value is wrapped in an Event so that observers can tell
     * a new login result from a replayed one.
     */
    private val _loginLiveData: MutableLiveData<Event<LoginInfo>> by lazy {
        MutableLiveData()
    }


    /**
     * Trimming makes whitespace-only input count as empty. For example, ("  ", "pw") returns false
     * and ("a", "pw") returns true.
     */
    fun isLoginValid(loginCredential: String, password: String): Boolean {
        return !(loginCredential.trim().isEmpty() || password.trim().isEmpty())
    }

    val loginLiveData: LiveData<Event<LoginInfo>> get() = _loginLiveData

    fun loginUser(userName: String, password: String? = null) {
        // The success lambda assigns value directly, so it must run on the main thread.
        getResult(viewModelScope, {
            userRepository.login(userName, password, UiHelper.getAndroidID())
        }, { loginInfo ->
            _loginLiveData.value = Event(loginInfo)
        }, true, 50)
    }

    private val _resetPassword: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }

    val resetPassword: LiveData<Event<Unit>> get() = _resetPassword

    fun resetPassword(emailAddress: String) {
        getResult(viewModelScope, {
            userRepository.resetPassword(emailAddress)
        }, {
            _resetPassword.value = Event(Unit)
        }, true, 51)
    }

    /**
     * This overload checks only the credential, for flows with no password, such as password
     * reset.
     */
    fun isLoginValid(loginCredential: String): Boolean {
        return !(loginCredential.trim().isEmpty())
    }


    /**
     * Reads the same key that setRequireConfirmation writes, passing false as the fallback.
     * Nothing in this class ever sets it back to false.
     */
    fun isRequireConfirmation() =
        savedStateHandle.getOrFallback("requireConfirmation", false)

    fun setRequireConfirmation() {
        savedStateHandle["requireConfirmation"] = true
    }

    override fun showAPIProgress(progress: Boolean, progressFor: Int) {
        _uiState.value = Event(
            UiState.ProgressState(progress, apiId = progressFor)
        )
    }

    override fun onFailure(apiError: ApiError) {
        // Progress for the failed call's apiId is cleared before the error is posted, so the
        // screen receives two state updates in that order.
        showAPIProgress(false, progressFor = apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }
}
