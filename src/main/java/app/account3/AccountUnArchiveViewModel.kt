/*
 * Drives the archived-account screen: it loads the user and, only for an archived account, fetches
 * a server message and fills in the scheduled deletion date. It also unarchives the account or
 * logs out. Results reach observers as Event-wrapped LiveData. Progress and errors go to the
 * inherited _uiState.
 */
package app.account3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.AppLocaleManager
import app.listeners.DateUtils
import app.model2.User
import app.repository2.AccountService
import app.error.UiState as RequestType
import app.usecase.LogoutUseCase
import app.usecase.UnarchiveAccountUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import network.ApiError
import network.isSuccess
import network.value
import java.util.Locale

internal class AccountUnArchiveViewModel(
    private val userRepository: AccountService,
    private val logoutUseCase: LogoutUseCase,
    private val accountUnArchiveUseCase: UnarchiveAccountUseCase,
) : BaseViewModel() {

    /**
     * Created lazily on first access and exposed read-only through accountArchiveMessage. The
     * message request runs only after getUser succeeds.
     */
    private val _accountArchiveMessage by lazy { MutableLiveData<Event<String>>() }
    val accountArchiveMessage: LiveData<Event<String>> get() = _accountArchiveMessage

    private val _accountUnArchived by lazy { MutableLiveData<Event<Unit>>() }
    val accountUnArchived: LiveData<Event<Unit>> get() = _accountUnArchived

    /**
     * A user who is not archived triggers nothing further, so no message is emitted.
     */
    fun getUser() = getResult(viewModelScope, { userRepository.getUserDetails(RequestType.Loading) }, { user ->
        if (user.isArchivedAccount) {
            getAccountArchiveMessage(user)
        }
    })

    /**
     * The server message is used as a format pattern, with the scheduled deletion date filled in
     * as "dd MMM yyyy" in the current app locale. If the request fails, nothing is emitted and no
     * error state is set.
     */
    private fun getAccountArchiveMessage(user: User) {
        viewModelScope.launch {
            val result =
                userRepository.getAccountArchiveMessage(RequestType.Loading)
            if (result.isSuccess) {
                _accountArchiveMessage.value = Event(
                    result.value.scheduleMessage.format(
                        DateUtils.getDateStringFromMillis(
                            user.accountDeleteScheduleAt,
                            "dd MMM yyyy",
                            Locale(AppLocaleManager.currentAppLocale)
                        )
                    )
                )
            }
        }
    }

    /**
     * On success this emits a single Unit event. The user is not reloaded, so the observer decides
     * what follows.
     */
    fun unArchiveUserAccount() =
        getResult(viewModelScope, { accountUnArchiveUseCase.execute() }, { _accountUnArchived.value = Event(Unit) }, true, 91)

    fun logout() = getResult(viewModelScope, { logoutUseCase.execute() }, null, true, 62)

    /**
     * Progress for the failed request's apiId is cleared before the error state is posted, so the
     * screen hides the indicator first.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * The apiId travels with the progress state, so observers can tell which request started or
     * stopped.
     */
    override fun showAPIProgress(show: Boolean, apiId:Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

}
