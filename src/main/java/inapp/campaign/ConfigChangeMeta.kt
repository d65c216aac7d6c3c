/*
 * Mutable holder for the last shown campaign and the current activity's name, orientation and tag,
 * starting unset.
 */
package inapp.campaign

internal class ConfigChangeMeta {
    /** last campaign getting displayed */
    var lastShownCampaign: CampaignPayload? = null

    /** current activity getting shown */
    var activityName: String? = null

    /**
     * Holds -1 until a value is assigned.
     */
    var activityOrientation: Int = -1

    var activityTag: String? = null

    /**
     * activityTag is not included in this string.
     */
    override fun toString(): String {
        return "ConfigChangeMeta(lastShownCampaign=$lastShownCampaign, activityName=$activityName, activityOrientation=$activityOrientation)"
    }
}
