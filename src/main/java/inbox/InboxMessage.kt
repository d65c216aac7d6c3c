/*
 * Inbox message record where only isClicked is mutable and only mediaContent may be null.
 */
package inbox

import app.navigation2.BaseAction
import org.json.JSONObject

data class InboxMessage(
    val id: Long,
    val campaignId: String,
    val textContent: TextContent,
    val action: List<BaseAction>,
    var isClicked: Boolean,
    val tag: String,
    val receivedTime: String,
    val expiry: String,
    val mediaContent: MediaContent?,
    val payload: JSONObject
)
