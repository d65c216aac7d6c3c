/*
 * Handles clicks on MoEngage push notifications. When the click is the default action and the
 * payload yields a deep link, it resolves a launcher intent through NotificationHelper on the
 * shared scope and starts it. Every other click goes to the base listener.
 */
package push

import android.app.Activity
import android.os.Bundle
import androidx.core.net.toUri
import app.listeners.DeepLinks
import app.util2.appendQueryParameter
import app.util2.isNotNullOrEmpty
import com.moengage.pushbase.push.PushMessageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoEngagePushListener(
       private val externalScope: CoroutineScope,
       private val notificationHelper: NotificationHelper) : PushMessageListener() {

    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        val deeplink=getDeepLink(payload)
        // A missing flag counts as the default action, so only an explicit false falls through to
        // the base handling.
        val isDefaultAction=payload.getBoolean("moe_isDefaultAction",true)
        if (isDefaultAction&&deeplink.isNotNullOrEmpty()) {
            externalScope.launch {
                val intent= notificationHelper.getNotificationLauncherIntent(deeplink!!)
                activity.startActivity(intent)
            }

        }else super.onNotificationClick(activity, payload)

    }
    /**
     * Takes moe_webUrl when that key is present, else gcm_webUrl. For in-app links with a
     * non-empty action, the action is appended as a query parameter, so an in-app link gains
     * action=x. Any other url comes back unchanged, including null.
     */
    private fun getDeepLink(payload: Bundle)  :String?{
        val url : String?
        val extras = payload.apply {
            url = if (containsKey("moe_webUrl")) {
                getString("moe_webUrl")
            } else {
                getString("gcm_webUrl")
            }
        }
        val action=extras.getString("action")
        if(url.isNotNullOrEmpty()&&action.isNotNullOrEmpty()&&
                DeepLinks.isInAppLink(url))
            return url!!.toUri().appendQueryParameter("action",action).toString()
        return url
    }

}
