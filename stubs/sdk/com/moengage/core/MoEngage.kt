// Stand-in for the MoEngage SDK core (MoEngage, its Builder, MoECoreHelper, LogLevel), not the vendor's code.
package com.moengage.core

import android.app.Application
import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig

/** The settings one SDK instance is started with. */
class MoEngage private constructor(val builder: Builder) {

    class Builder(val application: Application, val appId: String) {
        var notificationConfig: NotificationConfig? = null
            private set
        var logConfig: LogConfig? = null
            private set
        var pushKitConfig: PushKitConfig? = null
            private set
        var fcmConfig: FcmConfig? = null
            private set

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun configurePushKit(config: PushKitConfig) = apply { pushKitConfig = config }
        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }
        fun build() = MoEngage(this)
    }

    companion object {
        /** The instance started last, or null before any start. */
        var defaultInstance: MoEngage? = null
            private set

        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            require(moEngage.builder.appId.isNotBlank()) { "App-Id is empty, SDK cannot be initialised." }
            defaultInstance = moEngage
        }
    }
}

object MoECoreHelper {
    /** Ends the user's session: their attributes are dropped. */
    @JvmStatic
    fun logoutUser(context: Context) {
        MoEAnalyticsHelper.clearUser()
    }
}

object LogLevel {
    const val NO_LOG = 0
    const val ERROR = 1
    const val WARN = 2
    const val INFO = 3
    const val DEBUG = 4
    const val VERBOSE = 5
}
