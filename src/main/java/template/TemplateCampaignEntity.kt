package template

/**
 * A stored template campaign; id is -1 until the row is inserted.
 */
class TemplateCampaignEntity(val id: Long, val campaignId: String, val expiryTime: Long, val payload: String)
