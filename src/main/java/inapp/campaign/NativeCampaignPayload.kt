/*
 * Extends the campaign base with an optional primary container, an alignment and an optional
 * custom payload string. The main constructor passes the shared values to the superclass and also
 * stores them in this class's overrides, so both hold the same values. Two secondary constructors
 * delegate to it: one supplies a container and leaves the custom payload null, the other supplies
 * a custom payload and leaves the container null.
 */
package inapp.campaign

import inapp.context.CampaignContext
import inapp.enums.Alignment2
import inapp.enums.InAppType
import inapp.enums.Orientation
import org.json.JSONObject

internal class NativeCampaignPayload : CampaignPayload {
    /**
     * Because the base properties are open, reads through a CampaignPayload reference dispatch to
     * these overrides.
     */
    override val campaignId: String
    override val campaignName: String
    override val templateType: String
    override val durationMs: Long
    override val payload: JSONObject
    override val inAppType: InAppType
    override val campaignContext: CampaignContext
    override val supportedOrientations: Set<Orientation>
    /**
     * Null when built through the custom-payload constructor.
     */
    val primaryContainer: PrimaryContainer?
    val alignment: Alignment2
    /**
     * Null when built through the primary-container constructor.
     */
    val customPayload: String?

    constructor(
        campaignId: String,
        campaignName: String,
        templateType: String,
        durationMs: Long,
        payload: JSONObject,
        campaignContext: CampaignContext,
        inAppType: InAppType,
        supportedOrientations: Set<Orientation>,
        primaryContainer: PrimaryContainer?,
        alignment: Alignment2,
        customPayload: String?
    ) : super(
        campaignId,
        campaignName,
        templateType,
        durationMs,
        payload,
        campaignContext,
        inAppType,
        supportedOrientations
    ) {
        // These repeat the super arguments because each override has its own backing field that
        // must be assigned here for the class to compile.
        this.campaignId = campaignId
        this.campaignName = campaignName
        this.templateType = templateType
        this.durationMs = durationMs
        this.payload = payload
        this.campaignContext = campaignContext
        this.inAppType = inAppType
        this.supportedOrientations = supportedOrientations
        this.primaryContainer = primaryContainer
        this.alignment = alignment

        this.customPayload = customPayload
    }

    /**
     * Parameter order differs from the main constructor, with the container third and alignment
     * fifth, so positional calls must follow this list.
     */
    constructor(
        campaignId: String,
        campaignName: String,
        primaryContainer: PrimaryContainer,
        templateType: String,
        alignment: Alignment2,
        durationMs: Long,
        campaignPayload: JSONObject,
        campaignContext: CampaignContext,
        inAppType: InAppType,
        supportedOrientations: Set<Orientation>
    ) : this(
        campaignId,
        campaignName,
        templateType,
        durationMs,
        campaignPayload,
        campaignContext,
        inAppType,
        supportedOrientations,
        primaryContainer,
        alignment,
        null
    )

    /**
     * Takes a non-null custom payload and passes null as the container; here alignment is third
     * and the custom payload seventh.
     */
    constructor(
        campaignId: String,
        campaignName: String,
        alignment: Alignment2,
        templateType: String,
        durationMs: Long,
        campaignPayload: JSONObject,
        customPayload: String,
        campaignContext: CampaignContext,
        inAppType: InAppType,
        supportedOrientations: Set<Orientation>
    ) : this(
        campaignId,
        campaignName,
        templateType,
        durationMs,
        campaignPayload,
        campaignContext,
        inAppType,
        supportedOrientations,
        null,
        alignment,
        customPayload
    )
}
