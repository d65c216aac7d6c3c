package inapp.campaign

import android.view.View

/** this view is like a holder which carries the
 * 1. nativeCampaignPayload on which view has been created
 * 2. an instance of actual View
 * */
internal class NativeCampaignView(
    val nativeCampaignPayload: NativeCampaignPayload,
    val view: View
)
