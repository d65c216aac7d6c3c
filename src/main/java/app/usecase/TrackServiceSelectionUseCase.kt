/*
 * Sends an analytics event for a service selection without making the caller wait for it.
 */
package app.usecase

import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackServiceSelectionUseCase(
    private val analytics: AnalyticsTracker,
    private val externalScope :CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun execute(id:Int, type:String){
        // Launching in externalScope lets execute return at once, and the tracking call then runs
        // on defaultDispatcher.
        externalScope.launch {
            withContext(defaultDispatcher){
                analytics.trackService(id, type)
            }
        }
    }

}
