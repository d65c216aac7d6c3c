/*
 * Clears the repository's RCS data, either at once on the calling thread or, through execute, on
 * the IO dispatcher.
 */
package app.usecase

import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CacheCleaner(
    private val appRepository: PreferencesRepository,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) {
    operator fun invoke() {
        appRepository.clearRCS()
    }

    suspend fun execute() { // Mark as suspend because of await()

        // Runs in the external scope, and await makes the caller wait until clearing ends.
        externalScope.async {
            withContext(ioDispatcher) {
                appRepository.clearRCS()
            }
        }.await()
    }
}
