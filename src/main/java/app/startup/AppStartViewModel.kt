/*
 * Runs the app's startup screen. On creation it records the app status and, once the reset
 * interval has passed, clears Glide's image caches. Callers then request the app state, onboarding
 * intro, splash GIF type or a session refresh, and results reach the screen through LiveData.
 * Loading the app state starts background syncs of the archive message, user details and express
 * delivery config before the state is posted. Work launched on externalScope keeps running after
 * the view model is cleared, while viewModelScope work is cancelled with it.
 */
package app.startup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.AppState
import app.model2.OnboardingIntro
import app.repository2.AccountService
import app.repository2.ConfigRepository
import app.repository2.PreferencesRepository
import app.error.UiState as NetworkState
import app.usecase.NotificationClickTracker
import app.usecase.SessionRefreshUseCase
import app.usecase.SessionStateLoader
import app.usecase.SplashGifPrefetcher
import com.bumptech.glide.Glide
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiError

class AppStartViewModel(
    internal val appContext: Context,
    internal val appRepository: PreferencesRepository,
    private val userRepository: AccountService,
    private val configRepository: ConfigRepository,
    private val trackNotificationClickUseCase: NotificationClickTracker,
    private val refreshSessionExpiryUseCase: SessionRefreshUseCase,
    private val getAppStateUseCase: SessionStateLoader,
    private val getSplashGifTypeUseCase: SplashGifPrefetcher,
    private val externalScope: CoroutineScope, // external scope to continue time consuming job even if view route away from current view.
    internal val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _appStateLiveData: MutableLiveData<Event<AppState>> by lazy { MutableLiveData() }
    val appStateLiveData: LiveData<Event<AppState>> = _appStateLiveData
    private val _appIntroLiveData: MutableLiveData<Event<List<OnboardingIntro>>> by lazy { MutableLiveData() }
    val appIntroLiveData: LiveData<Event<List<OnboardingIntro>>> = _appIntroLiveData

    /**
     * Both init jobs run concurrently, so setting the status and checking the cache timer have no
     * fixed order.
     */
    init {
        viewModelScope.launch {
            appRepository.setAppStatus()
        }
        clearImageCachesIfElapsed()
    }

    /**
     * The syncs are launched and not awaited, so the state is posted before they finish. For
     * example, an archived, logged-in user starts both repository syncs and the express check in
     * the same call.
     */
    private fun onAppState(appState: AppState) {
        if (appState.isArchivedAccount) {
            syncAccountArchiveMessage()
        }
        if (appState.isUserLoggedIn) {
            syncUser()
        }
        syncExpressConfig(appState)
        _appStateLiveData.value = Event(appState)
    }

    /** Refreshes the express delivery config group when the logged-in user's current delivery type is express delivery. */
    private fun syncExpressConfig(appState: AppState) {
        // The && short-circuits, so user!! is reached only for a logged-in state.
        if (appState.isUserLoggedIn && appState.user!!.currentDeliveryType == "express_delivery") {
            viewModelScope.launch {
                configRepository.syncConfigGroup(
                    "express_delivery"
                )
            }
        }
    }

    override fun onFailure(apiError: ApiError) {
        // Progress is hidden first and the error posted after, so an error leaves the error as the
        // final _uiState value. An apiId of 0 only stops progress.
        showAPIProgress(false, apiError.apiId)
        if (apiError.apiId != 0)
            _uiState.value = Event(UiState.ErrorState<Nothing>(apiError))
    }


    /**
     * Only the elapsed-time check runs in viewModelScope. The clearing moves to externalScope so
     * it can finish after the screen is gone.
     */
    private fun clearImageCachesIfElapsed() {
        viewModelScope.launch {
            if (appRepository.isImageCacheResetTimeElapsed()) {
                externalScope.launch {
                    // Memory cache must be cleared on the main thread, disk cache off it.
                    Glide.get(appContext).clearMemory()
                    withContext(ioDispatcher) {
                        Glide.get(appContext).clearDiskCache()
                    }
                    // This is reached only after both caches are cleared, so an exception in
                    // either clear leaves the stored time unchanged.
                    appRepository.setImageCachedTime(System.currentTimeMillis())
                }
            }
        }
    }


    private fun syncAccountArchiveMessage() {
        externalScope.launch {
            // The returned value is not used here.
            userRepository.getAccountArchiveMessage(NetworkState.Failed)
        }
    }

    private fun syncUser() {
        externalScope.launch {
            userRepository.getUserDetails(NetworkState.Failed)
        }
    }

    fun getAppIntro() {
        getResult(
            viewModelScope,
            {
                appRepository.getAppIntro(uiState = NetworkState.Loading)
            }, {
                // On success the intro list is wrapped in an Event and posted to appIntroLiveData.
                _appIntroLiveData.value = Event(it)
            },
            false,
            61
        )
    }

    fun getAppState() {
        viewModelScope.launch {
            // If the view model is cleared before execute returns, onAppState never runs and
            // nothing is posted.
            onAppState(getAppStateUseCase.execute())
        }
    }

    private val _gifType: MutableLiveData<String> by lazy { MutableLiveData() }
    val gifType: LiveData<String> get() = _gifType

    fun getSplashGifType() {
        viewModelScope.launch {
            // Unlike the other outputs, this holds a plain String rather than an Event.
            _gifType.value = getSplashGifTypeUseCase()
        }
    }

    fun refreshSession() {
        getResult(
            viewModelScope, {
                refreshSessionExpiryUseCase.execute()
            }
        )
    }

    fun setFirstTimeLaunch(isFirstTimeLaunch: Boolean) {
        viewModelScope.launch {
            appRepository.setAppFirstTimeLaunch(isFirstTimeLaunch)
        }
    }

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun trackNotificationClick(id: Long) {
        // This is called directly rather than inside a coroutine, so the tracker is not a
        // suspending call and runs on the caller's thread.
        trackNotificationClickUseCase(id)
    }
}
