/*
 * Reads the default weighted size from remote config on the IO dispatcher.
 */
package app.repository3

import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WeightedSizeRepository(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : WeightedSizeProvider2 {

    override suspend fun getDefaultWeightedSize(): Float = withContext(ioDispatcher) {
        // The default is the first stored entry, so the stored list must not be empty for index 0
        // to exist.
        configPreference.getWightedSize()[0]
    }
}
