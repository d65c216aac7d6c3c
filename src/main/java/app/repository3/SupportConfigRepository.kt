/*
 * Serves support entries from RemoteConfig and runs each read and write on the injected
 * dispatcher. Reads drop entries whose active flag is false, while writes store the lists exactly
 * as given. Inactive entries therefore stay stored but are hidden from callers.
 */
package app.repository3

import app.model2.Support
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class SupportConfigRepository (
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
): SupportStore {

    // Only active entries are returned
    override suspend fun getSupportCalls(): Result2<List<Support>> =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getSupportCalls().filter { it.active })
        }

    override suspend fun getSupportOptions(): Result2<List<Support>> =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getSupportOptions().filter { it.active })
        }

    override suspend fun setSupportCalls(supportCalls: List<Support>) {
        withContext(ioDispatcher) {
            // The list is stored unfiltered, so an inactive entry saved here is left out by
            // getSupportCalls.
            configPreference.setSupportCalls(supportCalls)
        }
    }

    override suspend fun setSupportOptions(supportOptions: List<Support>) {
        withContext(ioDispatcher) {
            configPreference.setSupportOptions(supportOptions)
        }
    }
}
