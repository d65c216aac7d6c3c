/*
 * Exposes the current user's details as LiveData and stores an onboarding flag in preferences.
 * getUser hands the base class's getResult the view model scope, a fetch lambda and a lambda that
 * stores the fetched user. The flag write runs as a coroutine in viewModelScope, tying its
 * lifetime to this view model.
 */
package user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error.UiState
import app.model2.User
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class UserViewModel(private val appRepository: PreferencesRepository,
                    private val userRepository: AccountService) : BaseViewModel() {

    private val _userLiveData by lazy { MutableLiveData<User>() }
    val userLiveData: LiveData<User> = _userLiveData

    fun getUser() {
        getResult(viewModelScope, { userRepository.getUserDetails(UiState.Ready) }, {_userLiveData.value = it})
    }

    fun setIsFromOnBoard(isFromOnBoard: Boolean) {
        viewModelScope.launch {
            appRepository.setIsFromOnBoard(isFromOnBoard)
        }
    }

}
