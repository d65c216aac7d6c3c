package app.usecase

import app.model2.UserSession
import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.Result2

class SessionRefreshUseCase(
    private val appRepository: PreferencesRepository,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {

    // Runs in the external scope so the refresh is not cancelled with the caller.
    suspend fun execute(): Result2<UserSession> = externalScope.async(ioDispatcher) {
        // Runs on ioDispatcher; an exception thrown here reaches the caller through await and also
        // fails the async job in externalScope.
        appRepository.refreshSessionExpiry()
    }.await()
}
