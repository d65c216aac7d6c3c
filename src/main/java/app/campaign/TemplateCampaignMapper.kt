package app.campaign

import android.content.ContentValues
import app.push.notification.CampaignUtils
import template.TemplateCampaignEntity
import notifications.CampaignPayload

/**
 * Converts campaign payloads to template campaign entities and entities to content values.
 */
class TemplateCampaignMapper {
    /**
     * Builds content values for the entity; the id column is only set when the id is not -1.
     */
     fun toContentValues(templateCampaignEntity: TemplateCampaignEntity): ContentValues {
        return ContentValues().apply {
            // An id of -1 means the entity has no id yet, so no _id column is written.
            if (templateCampaignEntity.id != -1L) put(
                "_id",
                templateCampaignEntity.id
            )
            put("campaign_payload", templateCampaignEntity.payload)
            put("expiry_time", templateCampaignEntity.expiryTime)
            put("campaign_id", templateCampaignEntity.campaignId)
        }
    }

    fun toTemplateCampaign(
        campaignPayload: CampaignPayload, expiryTime: Long
    ): TemplateCampaignEntity {
        // New entities start with id -1, so toContentValues leaves out _id. The payload is
        // serialized here.
        return TemplateCampaignEntity(
            -1L,
            campaignPayload.campaignId,
            expiryTime,
            CampaignUtils.serialize(campaignPayload.payload)
        )
    }
}
