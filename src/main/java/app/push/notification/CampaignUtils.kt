/*
 * Turns a Bundle into the text of one JSON object. JSONObject.wrap converts each value, and a
 * value it cannot wrap becomes null, which put leaves out.
 */
package app.push.notification

import android.os.Bundle
import org.json.JSONObject

object CampaignUtils {
    /**
     * The bundle's entries as one JSON object, for storing a campaign's payload as text.
     */
    @Suppress("DEPRECATION")
    fun serialize(bundle: Bundle): String =
        JSONObject().apply { bundle.keySet().forEach { put(it, JSONObject.wrap(bundle.get(it))) } }.toString()
}
