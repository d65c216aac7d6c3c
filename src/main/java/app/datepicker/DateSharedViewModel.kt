/*
 * Carries the date string picked in DatePickerFragment to observers: setDate wraps each pick in an
 * Event and publishes it through LiveData.
 */
package app.datepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.Event
import com.norberen.store.ui.base.BaseViewModel

class DateSharedViewModel : BaseViewModel() {
    private val _onDateSetLiveData by lazy { MutableLiveData<Event<String>>() }
    val onDateSetLiveData: LiveData<Event<String>> = _onDateSetLiveData

    fun setDate(date: String){
        // LiveData value assignment must run on the main thread.
        _onDateSetLiveData.value = Event(date)
    }
}
