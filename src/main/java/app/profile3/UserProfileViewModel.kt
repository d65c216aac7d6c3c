/*
 * Holds a user's profile and drives changes to it through AccountService and
 * UpdateMobileNumberUseCase. Each action runs through BaseViewModel.getResult on viewModelScope
 * and publishes its result to a LiveData: the user itself, a message after an update, or a
 * verification value. Failures and progress go out as Events on _uiState, carrying the error's
 * apiId. getUser must have delivered a user before updateUser runs, because updateUser reads the
 * cached user's id.
 */
package app.profile3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState as FetchMode
import app.model2.User
import app.repository2.AccountService
import app.usecase.UpdateMobileNumberUseCase
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState.ErrorState
import com.norberen.store.ui.base.UiState.ProgressState
import network.ApiError

class UserProfileViewModel(
    private val userRepository: AccountService,
    private val generateMobileVerificationUseCase: UpdateMobileNumberUseCase
) : BaseViewModel() {
    /**
     * Each private mutable holder is exposed read-only through the LiveData property beside it.
     */
    private val mutableUserUpdateLiveData by lazy { MutableLiveData<Event<String>>() }
    val userUpdateLiveData: LiveData<Event<String>> = mutableUserUpdateLiveData
    private val mutableVerifyIdLiveData by lazy { MutableLiveData<Event<String>>() }
    val verifyIdLiveData: LiveData<Event<String>> = mutableVerifyIdLiveData
    private val mutableUserLiveData by lazy { MutableLiveData<User>() }
    val userLiveData: LiveData<User> = mutableUserLiveData


    fun updateUser(
        firstname: String,
        lastname: String,
        email: String,
        mobileNo: String,
        birthdate: String,
        gender: String,
        isMarketingViaMobileEnabled: Boolean,
        isMarketingViaEmailEnabled: Boolean
    ) {
        getResult(viewModelScope, {
            // userLiveData.value must already hold a user, set by getUser or an earlier update, or
            // the !! throws; that user's id is sent with the new field values.
            userRepository.updateUserData(
                userLiveData.value!!.id,
                firstname,
                lastname,
                email,
                mobileNo,
                birthdate,
                gender,
                isMarketingViaMobileEnabled,
                isMarketingViaEmailEnabled,
                true
            )

        }, { it ->
            val message = it.first.value
            // The result is a pair: the first element's value becomes the update message, and the
            // second replaces the cached user, so userLiveData observers see the saved data.
            val user = it.second
            mutableUserUpdateLiveData.value = Event(message)
            mutableUserLiveData.value = user

        }, true, 12)

    }

    fun generateMobileVerification(mobileNo: String) {
        getResult(viewModelScope, {
            generateMobileVerificationUseCase.execute(mobileNo)
        }, {
            // Only the result's value is published, wrapped in an Event.
            mutableVerifyIdLiveData.value = Event(it.value)
        }, true, 13)

    }

    fun getUser() {
        getResult(viewModelScope, {
            // FetchMode.Empty is the UiState passed to getUserDetails; no progress flag or id is
            // given, so getResult's defaults apply.
            userRepository.getUserDetails(FetchMode.Empty)
        }, {
            mutableUserLiveData.value = (it)
        })
    }

    override fun onFailure(apiError: ApiError) {
        // Progress for the failed call is turned off first, so its ErrorState is the last state
        // emitted.
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(ErrorState(apiError))
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        // show and apiId are wrapped together so observers can tell which call started or stopped.
        _uiState.value = Event(ProgressState(show, apiId))
    }

}
