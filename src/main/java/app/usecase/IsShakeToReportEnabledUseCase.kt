/*
 * Reads the shake-to-report preference, either suspending or blocking.
 */
package app.usecase

import app.repository2.PreferencesRepository
import kotlinx.coroutines.runBlocking

class IsShakeToReportEnabledUseCase(private val appRepository: PreferencesRepository) {

    suspend fun execute(): Boolean {
        return appRepository.isShakeToReportEnabled()
    }

    /**
     * This blocks the calling thread until the read finishes, for callers outside coroutines.
     */
    operator fun invoke(): Boolean = runBlocking {

        return@runBlocking appRepository.isShakeToReportEnabled()
    }
}
