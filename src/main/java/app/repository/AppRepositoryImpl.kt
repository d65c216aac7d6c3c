/*
 * Implements PreferencesRepository over four sources: a remote service, a persisted local store,
 * an in-memory cache and a disk saver for error-report screenshots. Session, RCS, locale, shake
 * flag and splash type are read from memory first, then from the local store, and a local hit is
 * copied back into memory. Their setters write both layers. Onboarding intro and splash lookups
 * branch on UiState to choose the order of local and remote, and a remote success is persisted
 * before it is returned.
 */
package app.repository

import api.AppService
import app.error.UiState
import app.model2.AppMaintenance
import app.model2.OnboardingIntro
import app.model2.PriorityMessage
import app.model2.UpdateStatus
import app.model2.UserSession
import app.repository2.PreferencesRepository
import app.repository3.AppSessionStore
import app.storage.ErrorReportSaver
import network.Result2 as Result
import network.isSuccess
import network.successOr
import network.value
import session.AppPreferences

internal class AppRepositoryImpl(
    private val appRemoteDataSource: AppService,
    private val appLocalDataSource: AppSessionStore,
    private val appInMemoryDataSource: AppPreferences,
    private val appDiskDataSource: ErrorReportSaver
) : PreferencesRepository {

    /**
     * Memory is written before local so both layers end up with the same session; generateSession
     * and refreshSessionExpiry both rely on this.
     */
    private fun setSession(session: UserSession) {
        appInMemoryDataSource.setSession(session)
        appLocalDataSource.setSession(session)
    }

    override fun clearRCS() {
        appInMemoryDataSource.clearRCS()
        appLocalDataSource.clearRCS()
    }

    /**
     * The local store builds the session, so this always returns Success and caches the new
     * session in both layers; getSession calls it when neither layer has one.
     */
    override fun generateSession(): Result<UserSession> {
        val sessionResult = appLocalDataSource.generateSession()
        setSession(sessionResult)
        return Result.Success(sessionResult)
    }

    override suspend fun getAppIntro(
        language: String?,
        state: UiState
    ): Result<List<OnboardingIntro>> {
        // Ready reads only local, Loading prefers a non-empty local list, Failed goes to remote
        // first, and Empty returns the remote answer without persisting it.
        return when (state) {
            UiState.Ready -> appLocalDataSource.getAppIntro()

            UiState.Loading -> {
                val localResponse = appLocalDataSource.getAppIntro()
                // successOr(emptyList()) folds a local Error into the empty case, so both a
                // missing and an empty intro list fall through to the network.
                if (!localResponse.successOr(emptyList()).isEmpty()) {
                    return localResponse
                }

                val remoteResponse = appRemoteDataSource.getAppIntro(language)
                return when (remoteResponse) {
                    is Result.Success -> {
                        // The remote list is persisted and then reread, so the caller gets the
                        // local store's copy rather than the raw response.
                        appLocalDataSource.persistAppIntro(remoteResponse.data)
                        appLocalDataSource.getAppIntro()
                    }

                    is Result.Error -> remoteResponse
                }
            }

            UiState.Failed -> {
                // Unlike Loading, any local intro list is ignored here and the remote call always
                // runs first.
                val remoteResponse = appRemoteDataSource.getAppIntro(language)
                when (remoteResponse) {
                    is Result.Success -> {
                        appLocalDataSource.persistAppIntro(remoteResponse.data)
                        appLocalDataSource.getAppIntro()
                    }

                    is Result.Error -> remoteResponse
                }
            }

            UiState.Empty -> {
                appRemoteDataSource.getAppIntro(language)
            }
        }
    }

    override fun getCurrentAppLocale(defaultLanguage: String): String {
        var currentLocale = appInMemoryDataSource.getCurrentAppLocale()
        // An empty in-memory locale counts as not loaded; the local answer for defaultLanguage is
        // cached so later calls stay in memory.
        if (currentLocale.isEmpty()) {
            currentLocale = appLocalDataSource.getCurrentAppLocale(defaultLanguage)
            appInMemoryDataSource.setAppLocale(currentLocale)
        }
        return currentLocale
    }

    override fun getRCS(): Result<String> {
        val rcs = appInMemoryDataSource.getRCS()
        if (rcs is Result.Success) return rcs

        // Only a local Success is cached in memory; a local Error is returned unchanged.
        val localRcs = appLocalDataSource.getRCS()
        if (localRcs is Result.Success) {
            appInMemoryDataSource.setRCS(localRcs.data)
        }
        return localRcs
    }

    override fun getSession(): Result<UserSession> {
        val sessionInResult = appInMemoryDataSource.getSession()
        if (sessionInResult is Result.Success) return sessionInResult

        val result = appLocalDataSource.getSession()
        if (result is Result.Success) {
            appInMemoryDataSource.setSession(result.data)
        }

        // Memory and local both missing leads to a new session, so every path ends in Success.
        return if (result is Result.Success) result else generateSession()
    }

    override suspend fun getSplashGifType(state: UiState): String {
        return when (state) {
            UiState.Empty -> {
                // Nothing is cached here, and a remote Error becomes the empty string.
                appRemoteDataSource.getSplashGifType().successOr("")
            }

            UiState.Failed -> {
                // Remote runs first; a success is written to memory and local, then the value is
                // read back through memory, falling back to local.
                val remoteResult = appRemoteDataSource.getSplashGifType()
                if (remoteResult.isSuccess) {
                    appInMemoryDataSource.setSplashGifType(remoteResult.value)
                    appLocalDataSource.setSplashGifType(remoteResult.value)
                }
                val appInMemoryResult = appInMemoryDataSource.getSplashGifType()
                if (!appInMemoryResult.isNullOrEmpty()) return appInMemoryResult

                appLocalDataSource.getSplashGifType().apply {
                    appInMemoryDataSource.setSplashGifType(this)
                }
            }

            UiState.Loading -> {
                // Remote is tried only when both memory and local give an empty value.
                var appInMemoryResult = appInMemoryDataSource.getSplashGifType()
                if (appInMemoryResult.isNullOrEmpty()) {
                    appInMemoryResult = appLocalDataSource.getSplashGifType().apply {
                        appInMemoryDataSource.setSplashGifType(this)
                    }
                }
                if (appInMemoryResult.isNotEmpty()) {
                    return appInMemoryResult
                }

                val remoteResult = appRemoteDataSource.getSplashGifType()
                if (remoteResult.isSuccess) {
                    appInMemoryDataSource.setSplashGifType(remoteResult.value)
                    appLocalDataSource.setSplashGifType(remoteResult.value)
                }

                // After the remote step memory is checked again; if it is still empty, the local
                // value is cached and returned, which may be empty.
                appInMemoryResult = appInMemoryDataSource.getSplashGifType()
                if (!appInMemoryResult.isNullOrEmpty()) return appInMemoryResult

                appInMemoryResult = appLocalDataSource.getSplashGifType().apply {
                    appInMemoryDataSource.setSplashGifType(this)
                }
                appInMemoryResult
            }

            UiState.Ready -> {
                // No remote call in Ready; an empty in-memory value is replaced by the local one,
                // which is cached even if it is empty too.
                var gifType: String? = appInMemoryDataSource.getSplashGifType()
                if (gifType.isNullOrEmpty()) {
                    gifType = appLocalDataSource.getSplashGifType()
                    appInMemoryDataSource.setSplashGifType(gifType)
                }

                gifType
            }
        }
    }

    override suspend fun isImageCacheResetTimeElapsed(): Boolean {
        // An unreadable first-launch flag counts as a first launch, so the elapsed check then
        // returns false without asking the local store.
        val isFirstTime = isAppFirstTimeLaunch().successOr(true)

        return if (isFirstTime) {
            false
        } else {
            appLocalDataSource.isImageCacheResetTimeElapsed()
        }
    }

    override suspend fun isShakeToReportEnabled(): Boolean {
        val appInMemoryResult = appInMemoryDataSource.isShakeToReportEnabled()
        if (appInMemoryResult is Result.Success) return appInMemoryResult.data

        // apply hands back the local flag unchanged while caching it in memory for the next call.
        return appLocalDataSource.isShakeToReportEnabled().apply {
            appInMemoryDataSource.setShakeToReport(this)
        }
    }

    // Returns the current session, updated with the refreshed expiry when the refresh succeeds
    override suspend fun refreshSessionExpiry(): Result<UserSession> {
        // The expiry is stored locally as a Long; a remote Error is returned before any session is
        // read or changed.
        when (val expiryResult = appRemoteDataSource.getSessionExpire()) {
            is Result.Success -> appLocalDataSource.setSessionExpiry(expiryResult.data.toLong())
            is Result.Error -> return expiryResult
        }

        // The expiry is reread from the local store rather than taken from expiryResult, copied
        // into the session and written to both layers.
        val sessionResult = getSession()
        if (sessionResult is Result.Success) {
            val sessionData = appLocalDataSource.getSessionExpiry()
            val updatedSession = sessionResult.data.copy(expiry = sessionData)
            setSession(updatedSession)
            return Result.Success(updatedSession)
        }
        return sessionResult
    }

    override fun setAppLocale(locale: String) {
        appInMemoryDataSource.setAppLocale(locale)
        appLocalDataSource.setAppLocale(locale)
    }

    override suspend fun setAppStatus() {
        val previousVersionCode = appLocalDataSource.getPreviousVersionCode()
        val currentAppVersionCode = appLocalDataSource.getAppVersionCode()
        // Remote is told the old and new version codes only when they differ; the current code is
        // then stored locally whatever the remote call returned, so the report goes out once per
        // version change.
        if (previousVersionCode != currentAppVersionCode) {
            appRemoteDataSource.setAppStatus(previousVersionCode, currentAppVersionCode)
            appLocalDataSource.setAppVersionCode(currentAppVersionCode)
        }
    }

    override fun setRCS(rcs: String) {
        appInMemoryDataSource.setRCS(rcs)
        appLocalDataSource.setRCS(rcs)
    }

    override suspend fun setShakeToReport(enabled: Boolean) {
        appInMemoryDataSource.setShakeToReport(enabled)
        appLocalDataSource.setShakeToReport(enabled)
    }

    override suspend fun getAppUpdate(): Result<UpdateStatus> {
        // The remote side decides the update status from the version code the local store reports.
        val currentAppVersionCode = appLocalDataSource.getAppVersionCode()
        return appRemoteDataSource.getAppUpdate(currentAppVersionCode)
    }

    /**
     * From here on, methods pass straight through to one source with no caching.
     */
    override suspend fun getAppVersionCode(): Int {
        return appLocalDataSource.getAppVersionCode()
    }

    override suspend fun getAppVersionName(): String {
        return appLocalDataSource.getAppVersionName()
    }

    override suspend fun getMaintenanceState(): Result<AppMaintenance> {
        return appRemoteDataSource.getMaintenanceState()
    }

    override suspend fun getPriorityMessage(): Result<PriorityMessage> {
        return appRemoteDataSource.getPriorityMessage()
    }

    override suspend fun getToolbarColor(key: String): Result<String> {
        return appLocalDataSource.getToolbarColor(key)
    }

    override suspend fun isAppFirstTimeLaunch(): Result<Boolean> {
        return appLocalDataSource.isAppFirstTimeLaunch()
    }

    override suspend fun isFromOnBoard(): Result<Boolean> {
        return appLocalDataSource.isFromOnBoard()
    }

    override suspend fun saveErrorReportScreen(screenshot: ByteArray): Result<String> {
        return appDiskDataSource.saveErrorReportScreen(screenshot)
    }

    /**
     * Whatever the remote call returns is discarded.
     */
    override suspend fun sendErrorReport(errorType: String, errorMessage: String?) {
        appRemoteDataSource.sendErrorReport(errorType, errorMessage)
    }

    override suspend fun setAppFirstTimeLaunch(isFirstTime: Boolean) {
        appLocalDataSource.setAppFirstTimeLaunch(isFirstTime)
    }

    override suspend fun setImageCachedTime(time: Long) {
        appLocalDataSource.setImageCachedTime(time)
    }

    override suspend fun setIsFromOnBoard(isFirstTime: Boolean) {
        appLocalDataSource.setIsFromOnBoard(isFirstTime)
    }
}
