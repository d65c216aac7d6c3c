/*
 * Loads onboarding intro content through PreferencesRepository and publishes results as one-shot
 * Event values on LiveData. Both loaders pass viewModelScope, a repository call and a success
 * callback to the base getResult helper. The onFailure override turns off progress for the failed
 * api id and posts an error UI state.
 */
package ui.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.launch
import app.model2.OnboardingIntro
import network.ApiError
import app.repository2.PreferencesRepository
import app.error.UiState as DataState

class IntroViewModel(private val appRepository: PreferencesRepository) : BaseViewModel() {

    private val _introLiveData by lazy { MutableLiveData<Event<List<OnboardingIntro>>>() }

    /**
     * Assigning this at construction forces the lazy above, so the backing stream is created
     * immediately.
     */
    val introLiveData: LiveData<Event<List<OnboardingIntro>>> = _introLiveData

    private val _changeLocaleLiveData by lazy { MutableLiveData<Event<String>>() }

    /**
     * On success this emits the locale itself, not the loaded intro data, on the change-locale
     * stream.
     */
    fun getAppIntro(locale: String) {
       getResult(viewModelScope, {
           appRepository.getAppIntro(locale,  DataState.Failed)
       },{
           _changeLocaleLiveData.value = Event(locale)
       }, true, 61)
    }

    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false,apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun getAppIntro() {
        getResult(viewModelScope, { appRepository.getAppIntro(uiState = DataState.Ready)
        },{
            _introLiveData.value = Event(it)
        })
    }

    /**
     * Returns the mutable stream, so callers can also post values to it.
     */
    fun getChangeLocaleLiveData() = _changeLocaleLiveData

    /**
     * Fire-and-forget write launched in viewModelScope; it is cancelled if the ViewModel is
     * cleared first.
     */
    fun setFirstTimeLaunch(value: Boolean) {
        viewModelScope.launch { appRepository.setAppFirstTimeLaunch(value) }
    }

    /**
     * Progress and error states share _uiState, so each new value replaces the previous one for
     * observers.
     */
    override fun showAPIProgress(show: Boolean, requestId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, requestId))
    }
}
