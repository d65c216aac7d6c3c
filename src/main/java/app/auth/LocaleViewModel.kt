/*
 * Broadcasts locale changes: changeLocale wraps the string in an Event and sets it on LiveData
 * that observers read.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import app.base.Event
import com.norberen.store.ui.base.BaseViewModel

class LocaleViewModel : BaseViewModel() {
    private val _changeLocaleLiveData by lazy { MutableLiveData<Event<String>>() }
    val changeLocaleLiveData get() = _changeLocaleLiveData

    fun changeLocale(locale: String) {
        _changeLocaleLiveData.value = Event(locale)
    }
}
