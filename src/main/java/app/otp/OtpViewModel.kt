/*
 * Runs the one-time-code flows for a screen: requesting a code through sign-up, login or a
 * mobile-number update, checking the code (alone or with a profile update), and a countdown. Each
 * network call goes through getResult on viewModelScope, and its callback runs only on success.
 * Request calls save the returned verification id in the SavedStateHandle under "verifyId" and
 * then post a Unit Event on otpGeneratedLiveData. Check calls post the returned User on
 * otpVerificationLiveData. Failures reach onFailure, which ends progress and posts an error state,
 * while the timer posts ticks and a finish event until onCleared cancels it.
 */
package app.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.listeners.AppConstants
import app.listeners.UiHelper
import app.model2.User
import app.repository2.AccountService
import app.usecase.IsUserLoggedInUseCase
import app.usecase.UpdateMobileNumberUseCase
import app.usecase.UpdateUserUseCase
import com.norberen.store.pojo.models.ApiKey
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import network.ApiError

class OtpViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val userRepository: AccountService,
    private val generateMobileVerificationUseCase: UpdateMobileNumberUseCase,
    private val verifyMobileWithUpdateUserUseCase: UpdateUserUseCase
) :
    BaseViewModel() {
    /**
     * Kept in a field so onCleared can cancel the timer that startTimer last created.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Although lazy, this is created during construction, because the public property below reads
     * it at once.
     */
    private val _countdownLiveData by lazy {
        MutableLiveData<Event<Pair<Long, Long>>>()
    }
    /**
     * Each tick carries a (minutes, seconds) pair wrapped in an Event.
     */
    val countdownLiveData: LiveData<Event<Pair<Long, Long>>> = _countdownLiveData

    private val _countDownFinishLiveData by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val countDownFinishLiveData: LiveData<Event<Unit>> = _countDownFinishLiveData

    private val _otpVerificationLiveData by lazy {
        MutableLiveData<Event<User>>()
    }
    val otpVerificationLiveData: LiveData<Event<User>> = _otpVerificationLiveData

    private val _otpGeneratedLiveData by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val otpGeneratedLiveData: LiveData<Event<Unit>> = _otpGeneratedLiveData

    /**
     * Checks the code against the id from an earlier request; the callback gets the User that the
     * account service returns.
     */
    fun verifyOtp(verifyId: String, code: String) {
        getResult(viewModelScope, {
            userRepository.verify(verifyId, code)
        }, callback = {
            _otpVerificationLiveData.value = Event(it)
        }, true, 14)

    }

    /**
     * The three overloads of this name differ only in which execute overload they call; each one's
     * success stores the result's value as the verifyId before posting the event.
     */
    fun generateMobileVerification(mobileNo: String) {
        getResult(viewModelScope, {
            generateMobileVerificationUseCase.execute(mobileNo)
        }, callback = {
            setVerifyId(it.value)
            _otpGeneratedLiveData.value = Event(Unit)
        }, true, 13)
    }

    fun generateMobileVerification(userId: String, mobileNo: String) {
        getResult(viewModelScope, {
            generateMobileVerificationUseCase.execute(userId, mobileNo)
        }, callback = {
            setVerifyId(it.value)
            _otpGeneratedLiveData.value = Event(Unit)
        }, true, 13)

    }

    fun generateMobileVerification(userId: String, mobileNo: String, key: ApiKey) {
        getResult(viewModelScope, {
            generateMobileVerificationUseCase.execute(userId, mobileNo, key)
        }, callback = {
            setVerifyId(it.value)
            _otpGeneratedLiveData.value = Event(Unit)
        }, true, 13)

    }

    fun generateMobileVerification(
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean
    ) {
        // The sign-up path: the Android ID from UiHelper is sent in the token slot, and the value
        // that signUp returns becomes the verifyId.
        getResult(viewModelScope, {
            val fcmToken = UiHelper.getAndroidID()
            userRepository.signUp(
                firstName,
                lastName,
                email,
                mobileNo,
                isMarketingViaMobileEnabled,
                isMarketingViaEmailEnabled,
                fcmToken
            )
        }, callback = {
            setVerifyId(it.value)
            _otpGeneratedLiveData.value = Event(Unit)
        }, true, 13)
    }

    fun verifyOtpWithUpdateUser(
        verifyId: String,
        code: String,
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean
    ) {
        getResult(viewModelScope, {
            // The two nulls fill positional parameters between the mobile number and the marketing
            // flags, so this argument order must match the use case's signature.
            verifyMobileWithUpdateUserUseCase.execute(
                verifyId,
                code,
                userId,
                firstName,
                lastName,
                email,
                mobile,
                null,
                null,
                isMarketingViaMobileEnabled,
                isMarketingViaEmailEnabled,
                isTermsAccepted
            )
        }, callback = {
            _otpVerificationLiveData.value = Event(it)
        }, true, 14)
    }

    /**
     * Same as the overload above but with no userId argument.
     */
    fun verifyOtpWithUpdateUser(
        verifyId: String,
        code: String,
        firstName: String,
        lastName: String,
        email: String,
        mobile: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean
    ) {
        getResult(viewModelScope, {
            verifyMobileWithUpdateUserUseCase.execute(
                verifyId,
                code,
                firstName,
                lastName,
                email,
                mobile,
                null,
                null,
                isMarketingViaMobileEnabled,
                isMarketingViaEmailEnabled,
                isTermsAccepted
            )
        }, callback = {
            _otpVerificationLiveData.value = Event(it)
        }, true, 14)
    }

    /**
     * Same as the first overload but also passes the ApiKey to the use case.
     */
    fun verifyOtpWithUpdateUser(
        verifyId: String,
        code: String,
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        mobileNo: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean,
        isTermsAccepted: Boolean,
        key: ApiKey
    ) {
        getResult(viewModelScope, {
            verifyMobileWithUpdateUserUseCase.execute(
                verifyId,
                code,
                userId,
                firstName,
                lastName,
                email,
                mobileNo,
                null,
                null,
                isMarketingViaMobileEnabled,
                isMarketingViaEmailEnabled,
                isTermsAccepted,
                key
            )
        }, callback = {
            _otpVerificationLiveData.value = Event(it)
        }, true, 14)
    }

    /**
     * Requests a code by user name with a null second argument; a null verifyId in the response is
     * stored as "", so getVerifyId then returns an empty string instead of null.
     */
    fun login(userName: String) {
        getResult(viewModelScope, {
            val fcmToken = UiHelper.getAndroidID()
            userRepository.login(userName, null, fcmToken)
        }, callback = {
            setVerifyId(it.verifyId ?: "")
            _otpGeneratedLiveData.value = Event(Unit)
        }, true, 13)
    }

    /**
     * Cancelling stops onTick and onFinish from posting to LiveData after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

    /**
     * Progress for the failed call's apiId is turned off before the error is posted, so the UI
     * gets both states in that order.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun startTimer() {
        // Ticks every 1000 ms until OTP_REQUEST_TIMEOUT runs out; calling this again overwrites
        // the field with a new timer.
        countDownTimer = object : CountDownTimer(AppConstants.OTP_REQUEST_TIMEOUT, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 125,400 ms gives 125 s, so minutes 2 and seconds 5,
                // and 59,999 ms shows 0 and 59.
                val minutes: Long = (millisUntilFinished / 1000) / 60
                val seconds: Long = (millisUntilFinished / 1000) % 60
                _countdownLiveData.value = Event(Pair(minutes, seconds))
            }

            // Posted once the full timeout has elapsed.
            override fun onFinish() {
                _countDownFinishLiveData.value = Event(Unit)
            }

        }
        countDownTimer?.start()
    }

    /**
     * Null until a request call has succeeded, because only setVerifyId writes this key.
     */
    fun getVerifyId(): String? = savedStateHandle.get("verifyId")

    /**
     * Stored in the SavedStateHandle so the id outlives the loss of this instance and a later
     * check can read it.
     */
    fun setVerifyId(verifyId: String) {
        savedStateHandle.set("verifyId", verifyId)
    }

    /**
     * Calls the use case through its invoke operator.
     */
    fun isUserAuthenticated(): Boolean = getLoginStateUseCase()
}
