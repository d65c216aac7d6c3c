/*
 * Supplies the default weighted size by taking the first configured RemoteConfig value on the
 * injected dispatcher, the same lookup CartRepositoryImpl performs.
 */
package app.repository3

import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class WeightedSizeProviderImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : WeightedSizeProvider {

    override suspend fun getDefaultWeightedSize(): Float =
        withContext(ioDispatcher) {
            configPreference.getWightedSize()[0]
        }
}
