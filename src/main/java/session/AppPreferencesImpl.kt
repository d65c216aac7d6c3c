/*
 * Backs AppPreferences with three caches: session data in SessionCache, locale in LocaleCache, and
 * the shake-to-report flag in SettingCache. Reads of optional values return Result2.Failure with
 * ApiError(11) when nothing is stored. A single Mutex guards every read and write of the shake
 * flag, including the reset done by clearRCS.
 */
package session

import app.model2.UserSession
import cache.LocaleCache
import cache.SessionCache
import cache.SettingCache
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.ApiError
import network.Result2

class AppPreferencesImpl(
    private val sessionCache: SessionCache,
    private val localeCache: LocaleCache,
    private val settingCache: SettingCache,
) : AppPreferences {

    /**
     * Also resets the shake flag, so after clearing, isShakeToReportEnabled returns Failure until
     * setShakeToReport runs again.
     */
    override fun clearRCS() {
        sessionCache.rcs = ""
        // runBlocking lets this non-suspending method take the same mutex, blocking the calling
        // thread until the lock is free.
        runBlocking {
            shakeToReportMutex.withLock {
                settingCache.shakeToReport = null
            }
        }
    }

    override fun getRCS(): Result2<String> {
        // An empty string counts as no RCS, so setRCS("") makes this return Failure.
        return if (sessionCache.rcs.isNotEmpty())
            Result2.Success(sessionCache.rcs)
        else
            Result2.Failure(ApiError(11))
    }

    override fun getSession(): Result2<UserSession> {
        return sessionCache.session?.let {
            Result2.Success(it)
        } ?: Result2.Failure(ApiError(11))
    }

    /**
     * Must stay declared before first use inside the class body, because property initializers run
     * in declaration order.
     */
    private val shakeToReportMutex = Mutex()
    override suspend fun isShakeToReportEnabled(): Result2<Boolean> =
        shakeToReportMutex.withLock {
            settingCache.shakeToReport?.let {
                Result2.Success(it)
            } ?: Result2.Failure(ApiError(11))
        }

    override suspend fun setShakeToReport(enabled: Boolean) {
        shakeToReportMutex.withLock {
            settingCache.shakeToReport = enabled
        }
    }

    override fun getCurrentAppLocale(): String {
        return localeCache.appCurrentLocale
    }

    override fun getSplashGifType(): String {
        // A null stored value is returned as an empty string, never null.
        return sessionCache.splashGifType.orEmpty()
    }

    override fun setAppLocale(locale: String) {
        localeCache.appCurrentLocale = locale
    }

    override fun setRCS(rcs: String) {
        sessionCache.rcs = rcs
    }

    override fun setSession(session: UserSession) {
        sessionCache.session = session
    }

    override fun setSplashGifType(value: String) {
        sessionCache.splashGifType = value
    }


}
