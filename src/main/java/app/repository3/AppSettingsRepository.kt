/*
 * Keeps app-level settings and session state by reading and writing three stores: app preferences,
 * remote config and locale store. Most suspend methods switch to ioDispatcher for store access,
 * while the plain methods touch the stores on the caller's thread. Lookups that can come back
 * empty are wrapped in Result2, with Success carrying the value and Failure an ApiError. Sessions
 * get the config's expiry value when generated and again each time they are read back.
 */
package app.repository3

import app.listeners.AppConstants
import app.listeners.DateUtils
import app.model2.OnboardingIntro
import app.model2.UserSession
import app.preferences.AppPreferences
import app.preferences.LocaleStore
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import java.util.UUID

/**
 * Uses externalScope only in setAppFirstTimeLaunch; every other method runs in the caller's
 * coroutine or thread.
 */
class AppSettingsRepository(
    private val appPreference: AppPreferences,
    private val configPreference: RemoteConfig,
    private val localePreference: LocaleStore,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) : AppSessionStore {

    /**
     * An empty stored string counts as absent, so callers never get Success holding "".
     */
    override fun getRCS(): Result2<String> {
        val rcs = appPreference.rcs
        return if (rcs.isNotEmpty()) {
            Result2.Success(rcs)
        } else {
            Result2.Failure(ApiError(11))
        }
    }

    override fun getSession(): Result2<UserSession> {
        // Each read rewrites the stored session with expiry replaced by the current config value,
        // so a later setSessionExpiry reaches existing sessions at their next getSession.
        return appPreference.session?.let {
            // set the session expiry data from the remote config
            it.copy(expiry = getSessionExpiry()).also(::setSession).let { session -> Result2.Success(session) }
        } ?: Result2.Failure(ApiError(11))
    }

    override suspend fun setAppFirstTimeLaunch(value: Boolean) {
        // Running the write in externalScope lets it finish even if the calling coroutine is
        // cancelled while awaiting; the caller still suspends until the write completes.
        externalScope.async {
            withContext(ioDispatcher) {
                appPreference.isFirstTimeLaunch = value
            }
        }.await()
    }

    override fun clearRCS() {
        appPreference.remove("app.rcs")
    }

    /**
     * Each call makes a new random id, and nothing is stored until setSession is called with the
     * result.
     */
    override fun generateSession(): UserSession {
        return UserSession(
            id = UUID.randomUUID().toString(),
            createdAt = DateUtils.currentMillis,
            expiry = getSessionExpiry()
        )
    }

    override suspend fun getAppIntro(): Result2<List<OnboardingIntro>> {
        return withContext(ioDispatcher) { Result2.Success(configPreference.getIntroScreen()) }
    }

    /**
     * Returns a fixed value that is not read from any store, unlike getPreviousVersionCode.
     */
    override suspend fun getAppVersionCode(): Int {
        return 215
    }

    override suspend fun getAppVersionName(): String {
        return "1.220"
    }

    override fun getCurrentAppLocale(defaultLanguage: String): String {
        return localePreference.getAppLocale(defaultLanguage)
    }

    override suspend fun getPreviousVersionCode(): Int {
        return withContext(ioDispatcher) {
            appPreference.previousVersionCode
        }
    }

    override fun getSessionExpiry(): Long {
        return configPreference.getSessionExpireSecs()
    }

    override suspend fun getSplashGifType(): String {
        return withContext(ioDispatcher) {
            configPreference.getSplashGifType()
        }
    }

    override suspend fun getToolbarColor(
        serviceType: String
    ): Result2<String> = withContext(ioDispatcher) {
        // A null toolbar config and a missing color both become "", so either case yields Failure;
        // for example, no entry for serviceType gives Failure.
        val color = configPreference.getToolbarColor()?.getColor(serviceType) ?: ""
        if (color.isNotEmpty()) {
            Result2.Success(color)
        } else {
            Result2.Failure(ApiError(11))
        }
    }

    override suspend fun isAppFirstTimeLaunch(): Result2<Boolean> {
        return withContext(ioDispatcher) {
            Result2.Success(appPreference.isFirstTimeLaunch)
        }
    }

    override suspend fun isFromOnBoard(): Result2<Boolean> {
        return withContext(ioDispatcher) {
            Result2.Success(appPreference.isFromOnBoard)
        }
    }

    override suspend fun isImageCacheResetTimeElapsed(): Boolean {
        return withContext(ioDispatcher) {
            // The comparison is strict, so if exactly IMAGE_CACHE_RESET_TIME millis have passed
            // since the stored time, the result is still false.
            val now = System.currentTimeMillis()
            val then = appPreference.imageCacheLastResetTime
            (now - then) > AppConstants.IMAGE_CACHE_RESET_TIME
        }
    }

    override suspend fun isShakeToReportEnabled(): Boolean {
        return withContext(ioDispatcher) {
            appPreference.isShakeToReportEnabled
        }
    }

    override suspend fun persistAppIntro(list: List<OnboardingIntro>) {
        withContext(ioDispatcher) { configPreference.setIntroScreen(list) }
    }

    override fun setAppLocale(locale: String) {
        localePreference.setAppLocale(locale)
    }

    override suspend fun setAppVersionCode(versionCode: Int) {
        withContext(ioDispatcher) {
            appPreference.setVersionCode(versionCode)
        }
    }

    /**
     * Stores the value that isImageCacheResetTimeElapsed subtracts from System.currentTimeMillis.
     */
    override suspend fun setImageCachedTime(millis: Long) {
        withContext(ioDispatcher) {
            appPreference.imageCacheLastResetTime = millis
        }
    }

    override suspend fun setIsFromOnBoard(value: Boolean) {
        withContext(ioDispatcher) {
            appPreference.isFromOnBoard = value
        }
    }

    override fun setRCS(rcs: String) {
        appPreference.rcs = rcs
    }

    override fun setSession(session: UserSession) {
        appPreference.session = session
    }

    /**
     * Writes the value that getSessionExpiry, and through it generateSession and getSession, reads
     * back.
     */
    override suspend fun setSessionExpiry(expire: Long) {
        withContext(ioDispatcher) { configPreference.setSessionExpireSecs(expire) }
    }

    override suspend fun setShakeToReport(enabled: Boolean) {
        withContext(ioDispatcher) {
            appPreference.isShakeToReportEnabled = enabled
        }
    }

    override suspend fun setSplashGifType(value: String) {
        withContext(ioDispatcher) {
            configPreference.setSplashGifType(value)
        }
    }
}
