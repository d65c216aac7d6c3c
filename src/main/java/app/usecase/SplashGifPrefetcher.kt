package app.usecase

import app.error.UiState
import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashGifPrefetcher(
    private val appRepository: PreferencesRepository,
    private val externalScope: CoroutineScope,
) {
    /**
     * Only the UiState.Ready result is returned; the UiState.Failed call in the background is
     * discarded.
     */
    suspend operator fun invoke(): String {
        val splashUrl = appRepository.getSplashGifType(UiState.Ready)
        // Refresh in the background; the caller gets the first result right away.
        externalScope.launch {
            appRepository.getSplashGifType(UiState.Failed)
        }
        return splashUrl
    }
}
