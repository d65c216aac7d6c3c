package inapp.campaign

import inapp.state.DisplayState

/**
 * timestamp and state are mutable; every other field is fixed at construction.
 */
internal class CampaignState(
    var timestamp: Long,
    val campaignId: String,
    val campaignType: String,//handled as plain String
    val status: String, //handled as plain String
    val templateType: String, //handled as plain String
    var state: DisplayState,
    val minDelay: Long,
    val lastShowTime: Long,
    val currentDeviceTime: Long,
    val expiryTime: Long,
    val metaPayload: String
)
