/*
 * Each setRefreshServices call posts a new Event wrapping Unit, and observers of refreshService
 * get each new value. The call uses setValue, so it must run on the main thread.
 */
package app.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.Event
import com.norberen.store.ui.base.BaseViewModel

/**
 * Shared by the activity's screens: any of them can ask the services bar to reload its services.
 */
class SharedServiceViewModel : BaseViewModel() {
    private val _refreshService by lazy { MutableLiveData<Event<Unit>>() }
    val refreshService: LiveData<Event<Unit>> = _refreshService

    fun setRefreshServices() {
        _refreshService.value = Event(Unit)
    }
}
