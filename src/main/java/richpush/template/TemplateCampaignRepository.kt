/*
 * Stores rich push template campaigns. It maps a campaign payload plus an inbox expiry into an
 * entity and inserts that entity through the wrapped DAO. Its own insertCampaign forwards straight
 * to that DAO.
 */
package richpush.template

import template.TemplateCampaignEntity
import app.campaign.CampaignDao
import app.campaign.TemplateCampaignMapper
import notifications.CampaignPayload
import json.pair.SdkInstance

internal class TemplateCampaignRepository constructor(
    private val sdkInstance: SdkInstance,
    private val localRepository: CampaignDao,
) : CampaignDao {
    private val tag = "RichPush_4.3.1_RichPushRepository"

    private val mapper: TemplateCampaignMapper = TemplateCampaignMapper()

    fun storeTemplateCampaign(campaignPayload: CampaignPayload, inboxExpiry: Long): Long {
        // Any throwable from mapping or inserting is logged and becomes -1, so callers get a
        // sentinel instead of an exception.
        return try {
            val campaignEntity = mapper.toTemplateCampaign(campaignPayload, inboxExpiry)
            localRepository.insertCampaign(campaignEntity)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag storeTemplateCampaign(): "
            }
            -1L
        }
    }

    override fun insertCampaign(templateCampaignEntity: TemplateCampaignEntity): Long =
        localRepository.insertCampaign(templateCampaignEntity)
}
