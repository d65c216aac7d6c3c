// Stand-in for the MoEngage Push module (PushMessageListener), not the vendor's code.
package com.moengage.pushbase.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Hears MoEngage pushes; apps extend it to change what a click does. */
open class PushMessageListener {

    open fun onMessageReceived(context: Context, payload: Bundle) {}

    /** Opens the push's web URL, or else the app's launcher screen, with the payload as extras. */
    open fun onNotificationClick(activity: Activity, payload: Bundle) {
        val url = payload.getString("moe_webUrl") ?: payload.getString("gcm_webUrl")
        val intent = if (!url.isNullOrEmpty()) Intent(Intent.ACTION_VIEW, Uri.parse(url))
        else activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        activity.startActivity(intent.putExtras(payload))
    }
}
