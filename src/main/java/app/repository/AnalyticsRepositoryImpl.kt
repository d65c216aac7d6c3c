/*
 * Sends URL tracking calls to the analytics API as fire-and-forget jobs in a caller-supplied
 * scope.
 */
package app.repository

import app.repository2.TrackingRepository
import com.norberen.store.model.repositories.AnalyticsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnalyticsRepositoryImpl constructor(
    private val apiService: AnalyticsApi,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : TrackingRepository {

    /**
     * Returns once the job is launched, not when the request ends; errors from execute stay in
     * externalScope.
     */
    override suspend fun trackUrl(url: String) {
        externalScope.launch {
            withContext(ioDispatcher) { apiService.trackUrl(url).execute() }
        }
    }

    override suspend fun trackUrls(urls: List<String>) {
        externalScope.launch {
            // Each URL gets its own concurrent call on ioDispatcher; one failure cancels the rest
            // of this launch.
            urls.map { url ->
                async(ioDispatcher) { apiService.trackUrl(url).execute() }
            }.awaitAll()
        }
    }
}
