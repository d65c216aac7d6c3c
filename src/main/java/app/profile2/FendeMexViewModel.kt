/*
 * Holds profile-screen state for observers. Most loaders pass a repository or use-case call, plus
 * a handler for its result, to getResult with viewModelScope. The handler then writes the value
 * into a LiveData here, or into the shared CartLiveData. Checkout enabling is set directly, and
 * config sync runs on its own.
 */
package app.profile2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.base.Event
import app.error.UiState
import app.listeners.CartLiveData
import app.model2.User
import app.repository2.AccountService
import app.repository2.ConfigRepository
import app.usecase.RemoveCartUseCase

import com.norberen.store.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class FendeMexViewModel(
    private val userRepository: AccountService,
    private val configRepository: ConfigRepository,
    private val deleteCartUseCase: RemoveCartUseCase
) : BaseViewModel() {

    /**
     * Holds the loaded user profile data
     */
    private val _userLiveData by lazy { MutableLiveData<User>() }
    val userLiveData: LiveData<User> = _userLiveData

    /**
     * Exposed as MutableLiveData through its getter, so observers could also write it;
     * enableCheckout wraps each value in a new Event.
     */
    private val _enableCheckoutLiveData by lazy { MutableLiveData<Event<Boolean>>() }
    private val _fendeMexLaunchedLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * The use case's result for this cart id goes to the app-wide CartLiveData, not to a field of
     * this view model.
     */
    fun deleteCart(cartId: Int) {
        getResult(viewModelScope,
            {
                deleteCartUseCase.execute(cartId)
            }, {
                CartLiveData.get().setCart(it)
            })
    }

    /**
     * Same flow as the Int overload, but execute is called with no cart id.
     */
    fun deleteCart() {
        getResult(viewModelScope,
            {
                deleteCartUseCase.execute()
            }, {
                CartLiveData.get().setCart(it)
            })
    }

    fun enableCheckout(enable: Boolean) {
        _enableCheckoutLiveData.value = Event(enable)
    }


    fun getEnableCheckoutLiveData(): MutableLiveData<Event<Boolean>> {
        return _enableCheckoutLiveData
    }

    /**
     * Returns nothing; the launch flag arrives later through getFendeMexLaunchedLiveData, so
     * callers observe that to get it.
     */
    fun getFirstLaunchStatus() {
        getResult(viewModelScope,
            {
                userRepository.isFendeMexLaunched()
            },
            {
                _fendeMexLaunchedLiveData.value = it
            })
    }

    fun getFendeMexLaunchedLiveData(): MutableLiveData<Boolean> {
        return _fendeMexLaunchedLiveData
    }

    /**
     * Passes UiState.Ready to the repository; the loaded User reaches observers through
     * userLiveData.
     */
    fun getUser() {
        getResult(viewModelScope,
            {
                userRepository.getUserDetails(UiState.Ready)
            },
            {
                _userLiveData.value = it
            })
    }

    /**
     * Launched directly rather than through getResult, so no result is delivered, and the job is
     * cancelled when the view model is cleared.
     */
    fun syncConfig() {
        viewModelScope.launch {
            configRepository.syncConfigGroup("scan_and_go")
        }
    }
}
