/*
 * Backs the sign-up and account screens: it checks login state, validates registration input, and
 * runs sign-up, user-data confirmation, mobile number update and logout. Each remote call goes
 * through the inherited getResult on viewModelScope with showProgress and a numeric apiId. On
 * success, it posts a one-shot Event to a private MutableLiveData, which the UI sees only as
 * read-only LiveData. Failures come back through onFailure, which clears progress for that apiId
 * and then publishes an error on the shared _uiState. Sign-up and both mobile updates post to the
 * same verifyIdLiveData, so observers cannot tell from the value alone which call produced an id.
 */
package app.auth

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.UiHelper
import app.model2.User
import app.repository2.AccountService
import app.usecase.IsUserLoggedInUseCase
import app.usecase.LogoutUseCase
import app.usecase.UpdateMobileNumberUseCase
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class AuthViewModel(
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val userRepository: AccountService,
    private val logoutUseCase: LogoutUseCase,
    private val generateMobileVerificationUseCase: UpdateMobileNumberUseCase
) : BaseViewModel() {

    fun isUserAuthenticated(): Boolean {
        return getLoginStateUseCase()
    }

    /**
     * These backing fields are created on first access, whether through the public getters or a
     * success callback.
     */
    private val _logoutLiveData by lazy { MutableLiveData<Event<Unit>>() }
    private val _verifyIdLiveData by lazy { MutableLiveData<Event<String>>() }
    private val _userDetailConfirmationLiveData by lazy { MutableLiveData<Event<User>>() }

    val logoutLiveData: LiveData<Event<Unit>>
        get() = _logoutLiveData

    val userDetailConfirmationLiveData: LiveData<Event<User>>
        get() = _userDetailConfirmationLiveData

    val verifyIdLiveData: LiveData<Event<String>>
        get() = _verifyIdLiveData

    /**
     * This overload forwards the key and a fixed true to confirmUserData, then posts the returned
     * User.
     */
    fun confirmUserData(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobileNumber: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        key: ApiKey?
    ) {
        getResult(
            viewModelScope,
            {
                userRepository.confirmUserData(
                    userId,
                    firstName,
                    lastName,
                    email,
                    mobileNumber,
                    isMarketingViaMobileEnabled,
                    isMarketingViaEmailEnabled,
                    true,
                    key
                )
            },
            { user ->
                _userDetailConfirmationLiveData.value = Event(user)
            },
            showProgress = true,
            apiId = 12
        )
    }

    /**
     * This overload calls updateUserData instead, passing null for two arguments and a fixed true.
     * It posts the second element of the returned pair, so observers see a User from either
     * overload. Both overloads share apiId 12, so their progress and error states look the same.
     */
    fun confirmUserData(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean
    ) {
        getResult(
            viewModelScope,
            {
                userRepository.updateUserData(
                    userId,
                    firstName,
                    lastName,
                    email,
                    mobileNo,
                    null,
                    null,
                    isMarketingViaMobileEnabled,
                    isMarketingViaEmailEnabled,
                    true
                )
            },
            {
                _userDetailConfirmationLiveData.value = Event(it.second)
            },
            showProgress = true,
            apiId = 12
        )
    }

    /**
     * Checks run in order and the first failure returns false. Names must contain a non-blank
     * character, and the trimmed email must match the platform email pattern. The mobile regex
     * runs on the untrimmed value: "512345678" passes, but " 512345678" fails even though its
     * trimmed length is 9, and "612345678" fails because it does not start with 5.
     */
    fun isRegisterValid(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isAccepted: Boolean
    ): Boolean {
        if (firstName.trim().isEmpty()) {
            return false
        } else if (lastName.trim().isEmpty()) {
            return false
        } else if (email.trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
            return false
        else if (mobileNo.trim().isEmpty() || mobileNo.trim().length < 9 || !Regex("^5[0-9]{8}\$").matches(
                mobileNo
            )
        )
            return false
        else if (!isAccepted) {
            return false
        }
        return true
    }

    /**
     * Both overloads post verifyId.value, and the only difference is whether a key is forwarded to
     * execute.
     */
    fun updateMobileNumber(userId: String, mobileNumber: String, key: ApiKey?) {
        getResult(
            viewModelScope,
            {
                generateMobileVerificationUseCase.execute(userId, mobileNumber, key)
            },
            { verifyId ->
                _verifyIdLiveData.value = Event(verifyId.value)
            },
            showProgress = true,
            apiId = 13
        )
    }

    fun updateMobileNumber(userId: String, mobileNumber: String) {
        getResult(
            viewModelScope,
            {
                generateMobileVerificationUseCase.execute(userId, mobileNumber)
            },
            { verifyId ->
                _verifyIdLiveData.value = Event(verifyId.value)
            },
            showProgress = true,
            apiId = 13
        )
    }

    /**
     * The logout event is posted only when execute succeeds. A failure reaches the UI only as an
     * error state.
     */
    fun logout() {
        getResult(
            viewModelScope,
            {
                logoutUseCase.execute()
            },
            {
                _logoutLiveData.value = Event(Unit)
            },
            showProgress = true,
            apiId = 62
        )
    }

    fun registerUser(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean
    ) {
        getResult(
            viewModelScope,
            {
                // The device id is read inside the request block, just before signUp receives it.
                val androidID = UiHelper.getAndroidID()
                userRepository.signUp(
                    firstName,
                    lastName,
                    email,
                    mobileNo,
                    isMarketingViaMobileEnabled,
                    isMarketingViaEmailEnabled,
                    androidID
                )
            },
            { verifyId ->
                _verifyIdLiveData.value = Event(verifyId.value)
            },
            showProgress = true,
            apiId = 49
        )
    }

    /**
     * Progress is switched off first so that the error state is the last value left on _uiState.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    /**
     * Progress is wrapped with its apiId so that observers can tell which request it belongs to.
     */
    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }


}
