/*
 * Serves the substitute info card. Its shown flag lives in app preferences, while the card's
 * title, description and icon and the separate substitute title come from remote config. Each call
 * switches to the IO dispatcher. Every getter wraps its value in Success and has no Failure path.
 */
package app.repository3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.model2.InfoCard
import network.Result2 as Result
import app.preferences.AppPreferences
import app.preferences.RemoteConfig

class SubstituteInfoStore(
    private val appPreference: AppPreferences,
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : SubstituteInfoSource {
    override suspend fun isSubstituteInfoShown() =
        withContext(ioDispatcher) {
            Result.Success(appPreference.isSubstituteInfoShown)
        }

    override suspend fun setSubstituteInfoShown(shown: Boolean) = withContext(ioDispatcher) {
        appPreference.isSubstituteInfoShown = shown
    }

    /**
     * Builds the card from three separate config reads combined into one InfoCard.
     */
    override suspend fun getSubstituteInfo(): Result<InfoCard> = withContext(ioDispatcher) {
        Result.Success(with(configPreference){
            InfoCard(
                title = getSubstituteInfoTitle(),
                description = getSubstituteInfoDesc(),
                icon = getSubstituteInfoIcon()
            )
        })
    }

    override suspend fun getSubstituteTitle(): Result<String> = withContext(ioDispatcher) {
        Result.Success(
            configPreference.getSubstituteTitle()
        )
    }
}
