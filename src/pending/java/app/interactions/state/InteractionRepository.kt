/*
 * Holds in-memory interaction state: campaign lists and enabled keys that are refreshed together
 * from an InteractionData source, plus mutable collections and flags that callers read and change
 * directly. Each call to updateFromRepository parses both campaign JSON sets with a new
 * JsonParser; screenData changes only through updateScreenData.
 */
package app.interactions.state

import app.campaign.Campaign
import json.pair.InteractionEvent
import app.inapp.tracking.ScreenData
import app.listeners2.AttachListener
import app.listeners2.ClickListener
import app.listeners2.ItemResultListener
import app.util.AppConfigProvider
import app.util.ListUtils2
import org.json.JSONException

internal class InteractionRepository {

    /**
     * Private setter, so after the empty start value this changes only in updateFromRepository.
     */
    var campaigns: List<Campaign> = ListUtils2.emptyList()
        private set
    var enabledKeys: Set<String> = AppConfigProvider.emptySet()
        private set
    private var pendingCampaigns: List<Campaign> = ListUtils2.emptyList()

    var disabledKeys: Set<String> = AppConfigProvider.emptySet()
    val items: MutableList<AttachListener> = mutableListOf()
    val seenEvents: MutableSet<InteractionEvent> = mutableSetOf()
    val suppressedKeys: MutableSet<String> = mutableSetOf()

    var currentPayload: ClickListener? = null
    var screenData: ScreenData? = null
        private set
    var config: ItemResultListener? = null
        private set
    var loaded = false

    /**
     * The assignments run in order, so a JSONException from the pending campaigns leaves new
     * campaigns and enabledKeys beside the old pendingCampaigns.
     */
    @Throws(JSONException::class)
    fun updateFromRepository(repository: InteractionData) {
        val parser = JsonParser()
        campaigns = parser.parseCampaigns(repository.campaignsJson())
        enabledKeys = repository.enabledKeys()
        pendingCampaigns = parser.parseCampaigns(repository.pendingCampaignsJson())
    }

    fun updateScreenData(screenData: ScreenData) {
        this.screenData = screenData
    }

}
