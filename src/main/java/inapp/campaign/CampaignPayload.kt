/*
 * Open base for an in-app campaign: identity, template, display duration, raw JSON payload,
 * context, type and allowed orientations, each overridable by subclasses.
 */
package inapp.campaign

import inapp.context.CampaignContext
import inapp.enums.InAppType
import inapp.enums.Orientation
import org.json.JSONObject

internal open class CampaignPayload(
    open val campaignId: String,
    open val campaignName: String,
    open val templateType: String,
    open val durationMs: Long,
    open val payload: JSONObject,
    open val campaignContext: CampaignContext,
    open val inAppType: InAppType,
    open val supportedOrientations: Set<Orientation>
)
