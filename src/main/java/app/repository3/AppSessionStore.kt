package app.repository3

import app.model2.OnboardingIntro
import app.model2.UserSession
import network.Result2 as Result

/**
 * Mixes blocking and suspend members. The session, locale and RCS accessors are not suspend, so
 * they run on whatever thread calls them; the rest can switch dispatcher. setSession expects a
 * session from generateSession. Getters returning Result report absence as Failure, so callers
 * handle both branches, while getCurrentAppLocale instead takes its fallback as defaultLocale.
 * getToolbarColor is keyed by a theme string. Session expiry is written by a suspend call but read
 * by a blocking one.
 */
interface AppSessionStore {

    /**
     * Get current session from cache
     */
    fun getSession(): Result<UserSession>

    /**
     * Set generated session
     * @param session: Current session generated from [generateSession]
     */
    fun setSession(session: UserSession)

    /**
     * Get next session expiry time
     */
    fun getSessionExpiry(): Long

    /**
     * Set next session expiry time
     * @param sessionExpiry: Session expiry time to be set
     */
    suspend fun setSessionExpiry(sessionExpiry: Long)

    /**
     * Generate and return valid session
     */
    fun generateSession(): UserSession

    /**
     * Checks if app is opened for the first time.
     */
    suspend fun isAppFirstTimeLaunch(): Result<Boolean>

    /**
     * set app first time launch status
     * @param value : Launch status
     */
    suspend fun setAppFirstTimeLaunch(value: Boolean)

    /**
     * Get previous app version code
     */
    suspend fun getPreviousVersionCode(): Int

    /**
     * Get app version code
     */
    suspend fun getAppVersionCode(): Int

    /**
     * Set current app version code
     * @param versionCode: Current app version code
     */
    suspend fun setAppVersionCode(versionCode: Int)

    /**
     * Get persisted app version name
     */
    suspend fun getAppVersionName(): String

    /**
     * Update onboarding intro cards
     * @param intro: New intro cards
     */
    suspend fun persistAppIntro(intro: List<OnboardingIntro>)

    /**
     * Get intro cards
     */
    suspend fun getAppIntro(): Result<List<OnboardingIntro>>

    /**
     * Get cached current app locale
     */
    fun getCurrentAppLocale(defaultLocale: String): String

    /**
     * Set app locale
     */
    fun setAppLocale(locale: String)

    /**
     * Set should enable shake to report
     * @param shakeToReport: Shake to report enabled/disable
     */
    suspend fun setShakeToReport(shakeToReport: Boolean)

    /**
     * Get if shake to report is enabled
     */
    suspend fun isShakeToReportEnabled(): Boolean

    /**
     * Return currently set splash gif type
     */
    suspend fun getSplashGifType(): String

    /**
     * Update splash Gif type
     * @param gifType: Gif Type to persist
     */
    suspend fun setSplashGifType(gifType: String)

    /**
     * Persist the time at which images were cached
     * @param timestamp: Time at which images were cached
     */
    suspend fun setImageCachedTime(timestamp: Long)


    /**
     * Checks if the image cache reset time has elapsed
     */
    suspend fun isImageCacheResetTimeElapsed(): Boolean


    /**
     * Returns persisted RCS value
     */
    fun getRCS(): Result<String>

    /**
     * Persists RCS value
     */
    fun setRCS(fcm: String)

    /**
     * Clears persisted RCS value
     */
    fun clearRCS()

    /**
     * Returns Toolbar Color
     */
    suspend fun getToolbarColor(theme:String): Result<String>

    /**
     * Returns true if opened from onboarding
     */
    suspend fun isFromOnBoard():Result<Boolean>

    /**
     * Writes the value of [isOnboard]
     */
    suspend fun setIsFromOnBoard(isOnboard: Boolean)
}
