/*
 * Declares app-level preference access: a suspendable shake-to-report flag, plus synchronous RCS
 * string, user session, app locale and splash GIF type, with reads returning Result2.
 */
package session

import app.model2.UserSession
import network.Result2

interface AppPreferences {

    suspend fun setShakeToReport(enabled: Boolean)

    suspend fun isShakeToReportEnabled(): Result2<Boolean>

    fun setRCS(rcs: String)

    fun clearRCS()

    fun getRCS(): Result2<String>

    fun setSession(session: UserSession)

    fun getSession(): Result2<UserSession>

    fun getCurrentAppLocale(): String

    fun getSplashGifType() : String

    fun setAppLocale(locale: String)

    fun setSplashGifType(value : String)
}
