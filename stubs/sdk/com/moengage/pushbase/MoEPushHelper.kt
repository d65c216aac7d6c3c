// Stand-in for the MoEngage Push module (MoEPushHelper), not the vendor's code.
// A MoEngage push goes into the in-memory inbox and then to the registered listener.
package com.moengage.pushbase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.navigation2.NavigationAction
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.pushbase.push.PushMessageListener
import inbox.InboxMessage
import inbox.TextContent
import org.json.JSONObject
import push.action.LinkKind
import push.action.NavigationKind
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class MoEPushHelper private constructor() {
    private var listener = PushMessageListener()
    private val ids = AtomicLong()

    fun registerMessageListener(listener: PushMessageListener) {
        this.listener = listener
    }

    /** Whether the user allowed notifications, as last reported by the app. */
    var isPushPermissionGranted: Boolean? = null
        private set

    fun pushPermissionResponse(context: Context, isGranted: Boolean) {
        isPushPermissionGranted = isGranted
    }

    /** Creates the channel MoEngage pushes are shown in. */
    fun setUpNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    fun isFromMoEngagePlatform(payload: Map<String, String>) = payload["push_from"] == "moengage"

    /**
     * Unlike the MoEngage SDK, which builds and shows a notification for a push it handles, this
     * stub posts no notification. It only files the push in the inbox and passes it to the
     * listener.
     */
    fun handlePushPayload(context: Context, payload: Map<String, String>) {
        val now = System.currentTimeMillis()
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
        MoEInboxHelper.getInstance().addMessage(
            InboxMessage(
                ids.incrementAndGet(),
                payload["gcm_campaign_id"].orEmpty(),
                TextContent(payload["gcm_title"].orEmpty(), payload["gcm_alert"].orEmpty(), payload["gcm_subtext"].orEmpty()),
                // The push's link is the message's action, as the inbox opens it.
                listOfNotNull((payload["moe_webUrl"] ?: payload["gcm_webUrl"])?.takeIf { it.isNotEmpty() }
                    ?.let { NavigationAction(NavigationKind.NAVIGATION, LinkKind.DEEP_LINK, it, emptyMap()) }),
                false,
                payload["gcm_notificationType"].orEmpty(),
                format.format(Date(now)),
                format.format(Date(now + TimeUnit.DAYS.toMillis(30))),
                null,
                JSONObject(payload),
            )
        )
        listener.onMessageReceived(context, Bundle().apply { payload.forEach { (k, v) -> putString(k, v) } })
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
