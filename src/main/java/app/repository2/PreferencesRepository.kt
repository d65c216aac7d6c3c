/*
 * App-wide settings and state: the RCS value, the user session, onboarding, splash, toolbar
 * colour, maintenance and update status, first launch, locale, and shake-to-report error reports.
 * The RCS, session and locale calls are plain functions; the rest suspend.
 */
package app.repository2

import app.error.UiState
import app.model2.OnboardingIntro
import app.model2.PriorityMessage
import app.model2.AppMaintenance
import app.model2.UpdateStatus
import app.model2.UserSession
import network.Result2

interface PreferencesRepository {
    fun getRCS(): Result2<String>
    fun setRCS(sessionId: String)
    fun clearRCS()


    /**
     * getSession and generateSession are synchronous, while refreshSessionExpiry suspends; all
     * three return a UserSession in Result2.
     */
    fun getSession(): Result2<UserSession>
    fun generateSession(): Result2<UserSession>
    suspend fun refreshSessionExpiry(): Result2<UserSession>

    suspend fun getPriorityMessage(): Result2<PriorityMessage>

    /**
     * key defaults to null and comes before the required uiState, so a caller that omits key must
     * name the argument, as in getAppIntro(uiState = state).
     */
    suspend fun getAppIntro(key: String? = null, uiState: UiState): Result2<List<OnboardingIntro>>

    suspend fun getSplashGifType(uiState: UiState): String
    suspend fun getToolbarColor(key: String): Result2<String>

    suspend fun getMaintenanceState(): Result2<AppMaintenance>
    suspend fun getAppVersionName(): String
    suspend fun getAppVersionCode(): Int
    suspend fun getAppUpdate(): Result2<UpdateStatus>
    suspend fun setAppStatus()

    suspend fun isAppFirstTimeLaunch(): Result2<Boolean>
    suspend fun setAppFirstTimeLaunch(value: Boolean)

    fun getCurrentAppLocale(appLocale: String): String
    fun setAppLocale(language: String)

    suspend fun isFromOnBoard(): Result2<Boolean?>
    suspend fun setIsFromOnBoard(isFromOnBoarding: Boolean)
    suspend fun sendErrorReport(title: String, message: String?)
    suspend fun isShakeToReportEnabled(): Boolean
    suspend fun setShakeToReport(isEnabled: Boolean)
    suspend fun isImageCacheResetTimeElapsed(): Boolean
    suspend fun setImageCachedTime(timeStamp: Long)
    suspend fun saveErrorReportScreen(imageByteArray: ByteArray): Result2<String>
}
