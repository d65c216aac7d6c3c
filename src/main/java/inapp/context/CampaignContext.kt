package inapp.context

/**
 * The context a campaign is shown in.
 */
class CampaignContext
