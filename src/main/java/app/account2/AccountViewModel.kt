/*
 * Holds account state for the UI: the login check, user details, the onboarding flag and an email
 * verification request. Three methods hand a repository or use-case call to the inherited
 * getResult, with a callback that writes the result it receives into a private LiveData. Since
 * these callbacks assign value directly, LiveData requires them to run on the main thread.
 * isUserAuthenticated alone answers synchronously.
 */
package app.account2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState
import app.model2.User
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.EmailVerificationSender
import app.usecase.IsUserLoggedInUseCase
import com.norberen.store.ui.base.BaseViewModel

class AccountViewModel(
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val userRepository: AccountService,
    private val getEmailVerificationCodeUseCase: EmailVerificationSender,
    private val appRepository: PreferencesRepository,
) : BaseViewModel() {
    /**
     * Written only by getOnBoardInfo; the lazy delegate creates it on first access.
     */
    private val _isFromOnBoardLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * The Unit payload carries no data and signals only that the verification callback ran.
     */
    private val _requestEmailVerification: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData()
    }
    val requestEmailVerification: LiveData<Event<Unit>> get() = _requestEmailVerification
    private val _userLiveData: MutableLiveData<User> by lazy {
        MutableLiveData()
    }

    /**
     * Asks getResult to show progress and tags the call with apiId; the callback ignores the
     * work's result.
     */
    fun getEmailVerificationCode() {
        getResult(
            scope = viewModelScope,
            work = { getEmailVerificationCodeUseCase.execute() },
            callback = {
                _requestEmailVerification.value = Event(Unit)
            },
            showProgress = true,
            apiId = 60
        )
    }

    fun getOnBoardInfo() {
        getResult(
            scope = viewModelScope,
            work = { appRepository.isFromOnBoard() },
            callback = { _isFromOnBoardLiveData.value = it }
        )
    }

    fun isUserAuthenticated(): Boolean {
        return getLoginStateUseCase.invoke()
    }

    /**
     * Requests details with UiState.Ready and stores the User it receives.
     */
    fun getUser() {
        getResult(
            scope = viewModelScope,
            work = { userRepository.getUserDetails(UiState.Ready) },
            callback = { _userLiveData.value = it }
        )
    }

    /**
     * Reading _userLiveData here forces its lazy creation during construction.
     */
    val userLiveData: LiveData<User> = _userLiveData

    /**
     * Returns the same holder getOnBoardInfo writes to.
     */
    fun isFromOnBoardLiveData(): MutableLiveData<Boolean> = _isFromOnBoardLiveData
}
