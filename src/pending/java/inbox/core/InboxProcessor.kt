/*
 * Reads inbox messages and records message clicks for one SDK instance, using the cached
 * repository wrapper from InboxControllerCache. Both methods catch any Exception, log it at level
 * 1 and do not rethrow it. When a fetch fails, it returns the account info with an empty message
 * list.
 */
package inbox.core

import engage.analytics.AnalyticsHelper
import android.content.Context
import inbox.InboxData
import inbox.InboxMessage
import resources.EventProperties
import json.pair.SdkInstance
import app.utils.DeviceUtils

class InboxProcessor {
    private val logTag = "InboxCore_2.2.0_InboxProcessor"

    fun fetchMessages(context: Context, sdkInstance: SdkInstance, tag: String = ""): InboxData {
        return try {
            // An empty or blank tag, including the default "", returns all messages. Any other tag
            // filters through getMessagesByTag.
            if (tag.isNullOrBlank()) {
                InboxData(
                    DeviceUtils.accountInfo(sdkInstance),
                    InboxControllerCache.getInboxController(context, sdkInstance)
                        .getAllMessages()
                )
            } else {
                InboxData(
                    DeviceUtils.accountInfo(sdkInstance),
                    InboxControllerCache.getInboxController(context, sdkInstance)
                        .getMessagesByTag(tag)
                )
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$logTag fetchMessages() : "
            }
            InboxData(DeviceUtils.accountInfo(sdkInstance), emptyList())
        }
    }

    fun trackMessageClicked(
        context: Context,
        sdkInstance: SdkInstance,
        inboxMessage: InboxMessage
    ) {
        try {
            // An id of -1 returns before anything happens, so no insert and no click event take
            // place.
            if (inboxMessage.id == -1L) return

            // The message is inserted before the event is tracked. If insertMessage throws, no
            // NOTIFICATION_CLICKED_MOE event is sent.
            InboxControllerCache.getInboxController(context, sdkInstance)
                .insertMessage(inboxMessage)
            val eventProperties = EventProperties().apply {
                addAttribute("gcm_campaign_id", inboxMessage.campaignId)
                addAttribute("source", "inbox")
            }
            // The event carries the campaign id as gcm_campaign_id and the source "inbox". It is
            // sent for the same instance id that the wrapper is cached under.
            AnalyticsHelper.trackEvent(
                context,
                "NOTIFICATION_CLICKED_MOE",
                eventProperties,
                sdkInstance.instanceMeta.instanceId
            )
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$logTag trackMessageClicked() : "
            }
        }
    }
}
