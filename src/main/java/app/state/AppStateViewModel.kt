/*
 * Loads the session's AppState when asked and publishes it through LiveData, wrapped in Event.
 * Login checks are answered directly, without LiveData. Observe appStateLiveData, then call
 * getAppState; each call posts a new Event.
 */
package app.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.AppState
import app.usecase.IsUserLoggedInUseCase
import app.usecase.SessionStateLoader
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class AppStateViewModel(
    private val getLoginStateUseCase: IsUserLoggedInUseCase,
    private val getAppStateUseCase: SessionStateLoader
) : BaseViewModel() {

    private val _appStateLiveData: MutableLiveData<Event<AppState>> by lazy {
        MutableLiveData()
    }

    /**
     * The read-only view handed to observers, so only this class can set values.
     */
    val appStateLiveData: LiveData<Event<AppState>> = _appStateLiveData

    fun getAppState() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, which is what setting LiveData.value
            // requires.
            _appStateLiveData.value = Event(getAppStateUseCase.execute())
        }
    }

    /**
     * Calls the use case right away on the caller's thread and returns its result.
     */
    fun isUserLoggedIn() = getLoginStateUseCase()
}
