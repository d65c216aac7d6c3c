/*
 * Produces a UserSession from the preferences repository, either by suspending while the work runs
 * on the IO dispatcher or by calling it directly on the caller's thread.
 */
package app.usecase

import app.model2.UserSession
import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.Result2

class GenerateSessionUseCase(
    val appRepository: PreferencesRepository,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The work is a child of externalScope, so cancelling the caller only abandons the await while
     * generation carries on.
     */
    suspend fun execute(): Result2<UserSession> = externalScope.async {
        withContext(ioDispatcher) {
            appRepository.generateSession()
        }
    }.await()


    operator fun invoke(): Result2<UserSession> {
        return appRepository.generateSession()
    }
}
