package notifications

import android.os.Bundle

/**
 * A push campaign: its id and the push's data as received.
 */
class CampaignPayload(val campaignId: String, val payload: Bundle)
