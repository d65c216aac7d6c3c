/*
 * Declares suspend operations for app-level state: reporting status and errors, update checks,
 * splash and intro content, maintenance state, priority messages and session expiry.
 */
package api

import app.model2.AppMaintenance
import app.model2.OnboardingIntro
import app.model2.PriorityMessage
import app.model2.UpdateStatus
import network.Result2

interface AppService {
    /**
     * Returns Unit rather than Result2, like sendErrorReport, so callers get no outcome back.
     */
    suspend fun setAppStatus(status: Int, version: Int)

    suspend fun getAppUpdate(version: Int): Result2<UpdateStatus>

    suspend fun getSplashGifType(): Result2<String>

    suspend fun getAppIntro(gifType: String?): Result2<List<OnboardingIntro>>

    suspend fun getMaintenanceState(): Result2<AppMaintenance>

    suspend fun sendErrorReport(error: String, message: String?)

    suspend fun getPriorityMessage(): Result2<PriorityMessage>

    suspend fun getSessionExpire(): Result2<Long>
}
