/*
 * Records in-app campaign lifecycle events (shown, dismissed, clicked and auto-dismissed) through
 * AnalyticsHelper for the given SDK instance. Each function builds a fresh EventProperties with
 * the campaign id, delivery time and template type, then tracks one named event under the
 * instance's id. Shown and auto-dismiss events are flagged non-interactive, while dismiss and
 * click events are not. Auto-dismiss reads these details from a CampaignPayload instead of
 * InAppData.
 */
package app.inapp.tracking

import engage.analytics.AnalyticsHelper
import android.content.Context
import campaign.CampaignPayload
import data.InAppData
import resources.EventProperties
import json.pair.SdkInstance

internal fun trackShown(
    context: Context,
    sdkInstance: SdkInstance,
    data: InAppData
) {
    val properties = EventProperties()
    properties.addCampaignDetails(
        campaignId = data.campaignId,
        gtime = data.campaignDeliveryTime,
        templateType = data.templateType
    )
    properties.setNonInteractive()
    AnalyticsHelper.instance.trackEvent(
        context,
        "MOE_IN_APP_SHOWN",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

internal fun trackDismiss(
    context: Context,
    sdkInstance: SdkInstance,
    data: InAppData
) {
    val properties = EventProperties()
    properties.addCampaignDetails(
        campaignId = data.campaignId,
        gtime = data.campaignDeliveryTime,
        templateType = data.templateType
    )
    AnalyticsHelper.instance.trackEvent(
        context,
        "MOE_IN_APP_DISMISSED",
        properties,
        sdkInstance.instanceMeta.instanceId
    )
}

internal fun trackClick(
    context: Context,
    sdkInstance: SdkInstance,
    data: InAppData,
    widgetCampaignId: Any?
) {
    val properties = EventProperties()
    properties.addCampaignDetails(
        campaignId = data.campaignId,
        gtime = data.campaignDeliveryTime,
        templateType = data.templateType
    )

    // widget_id is attached only for a positive Int or a non-blank String. For example, 0, -3, "
    // " and null are dropped, and other types such as a positive Long are ignored too.
    if ((widgetCampaignId is Int && widgetCampaignId > 0) || (widgetCampaignId is String && !widgetCampaignId.isBlank())
    ) {
        properties.addAttribute("widget_id", widgetCampaignId)
    }

    AnalyticsHelper.instance.trackEvent(
        context, "MOE_IN_APP_CLICKED", properties,
        sdkInstance.instanceMeta.instanceId
    )
}

internal fun trackAutoDismiss(
    context: Context,
    sdkInstance: SdkInstance,
    campaignPayload: CampaignPayload
) {
    val properties = EventProperties()
    properties.addCampaignDetails(
        campaignId = campaignPayload.campaignId,
        gtime = campaignPayload.campaignDeliveryTime,
        templateType = campaignPayload.templateType
    )
    // Non-interactive, like the shown event, because no user action triggers it.
    properties.setNonInteractive()
    AnalyticsHelper.instance.trackEvent(
        context, "MOE_IN_APP_AUTO_DISMISS", properties,
        sdkInstance.instanceMeta.instanceId
    )
}
