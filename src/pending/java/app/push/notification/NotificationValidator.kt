/*
 * Provides independent checks on a push payload and config. It reports whether push is enabled for
 * the instance through the cached controller, whether the campaign id, title and message are all
 * non-blank, whether a small icon is configured, and whether the payload is a silent notification.
 */
package app.push.notification

import android.content.Context
import app.sdk.SdkConfig
import notifications.CampaignPayload
import json.pair.SdkInstance

internal class NotificationValidator() {

    fun isPushEnabled(context: Context, sdkInstance: SdkInstance): Boolean {
        return ModuleRegistry.getController(context, sdkInstance).isPushEnabled()
    }

    fun hasValidContent(payload: CampaignPayload): Boolean {
        return !payload.campaignId.isBlank() &&
                !payload.text.title.isBlank() &&
                !payload.text.message.isBlank()
    }

    fun hasSmallIcon(config: SdkConfig): Boolean {
        // -1 marks an unset icon resource, the same value PushNotificationBuilder checks before
        // setting the small icon.
        return config.push.meta.smallIcon != -1
    }

    fun isSilentNotification(payload: CampaignPayload): Boolean {
        return "gcm_silentNotification" == payload.notificationType
    }
}
