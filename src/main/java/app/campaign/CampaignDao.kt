package app.campaign

import template.TemplateCampaignEntity

/**
 * Inserts a template campaign entity.
 */
interface CampaignDao {
    /**
     * Returns the Long produced by inserting the given entity.
     */
    fun insertCampaign(templateCampaign: TemplateCampaignEntity): Long
}
