/*
 * Returns a default weighted size from remote config, read on the injected IO dispatcher.
 */
package app.repository3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.preferences.RemoteConfig

class DefaultSizeSourceImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
):DefaultSizeSource{
    override suspend fun getDefaultWeightedSize(): Float = withContext(ioDispatcher) {
         // Only the first weighted size is used; any later entries are ignored.
         configPreference.getWightedSize()[0]
    }
}
