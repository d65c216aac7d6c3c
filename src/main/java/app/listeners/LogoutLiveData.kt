/*
 * Keeps a single lazily created LiveData; each logout posts a new Event wrapping Unit, which
 * observers receive on the main thread.
 */
package app.listeners

import androidx.lifecycle.LiveData
import app.base.Event

/**
 * Notifies observers when the user is logged out.
 * */
class LogoutLiveData : LiveData<Event<Unit>>() {

    /**
     * postValue makes this callable from any thread.
     */
    fun logout() {
        postValue(Event(Unit))
    }

    companion object {

        private var sInstance: LogoutLiveData? = null

        fun get(): LogoutLiveData {
            if (sInstance == null) {
                sInstance = LogoutLiveData()
            }

            return sInstance!!
        }

    }
}
