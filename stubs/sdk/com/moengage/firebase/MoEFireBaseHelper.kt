// Stand-in for the MoEngage Firebase module (MoEFireBaseHelper), not the vendor's code.
package com.moengage.firebase

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.listener.NonMoEngagePushListener
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {
    private val listeners = linkedSetOf<NonMoEngagePushListener>()

    fun addNonMoEngagePushListener(listener: NonMoEngagePushListener) {
        listeners += listener
    }

    /** A push's data as the messaging service receives it: MoEngage's own pushes are handled by the push module, others go to the listeners. */
    fun passPushPayload(context: Context, payload: Map<String, String>) {
        val push = MoEPushHelper.getInstance()
        if (push.isFromMoEngagePlatform(payload)) push.handlePushPayload(context, payload)
        else {
            val message = RemoteMessage.Builder("${context.packageName}@fcm.googleapis.com").setData(payload).build()
            listeners.forEach { it.onPushReceived(message) }
        }
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
