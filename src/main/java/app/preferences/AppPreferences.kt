/*
 * Contract for persisted app flags, counters, the user session and the stored version code, which
 * is read-only and written through setVersionCode.
 */
package app.preferences

import app.model2.UserSession

interface AppPreferences {
    var isFromOnBoard: Boolean

    var rcs: String

    var session: UserSession?


    var isFirstTimeLaunch: Boolean

    var notificationId: Int
    val previousVersionCode:Int


    var isSubstituteInfoShown:Boolean
    fun remove(key: String)

    var isShakeToReportEnabled: Boolean


    var imageCacheLastResetTime: Long
    fun setVersionCode(value: Int)
}
