/*
 * Converts TemplateMeta to and from JSON using the keys templateName, cardId and widgetId.
 * toTemplateMeta reads them with getString and getInt, which throw JSONException when a key is
 * missing or cannot be converted.
 */
package app.push.notification

import model.TemplateMeta
import org.json.JSONObject
import utils.JsonBuilder

internal fun toTemplateMeta(metaJson: JSONObject): TemplateMeta {
    return TemplateMeta(
        templateName = metaJson.getString("templateName"),
        cardId = metaJson.getInt("cardId"),
        widgetId = metaJson.getInt("widgetId")
    )
}

internal fun templateTrackingMetaToJson(meta: TemplateMeta): JSONObject {
    val jsonBuilder = JsonBuilder()
    jsonBuilder.putString("templateName", meta.templateName)
        .putInt("cardId", meta.cardId)
        .putInt("widgetId", meta.widgetId)
    return jsonBuilder.build()
}

/**
 * Returns the string form of the same three keys that toTemplateMeta reads back.
 */
internal fun toJson(meta: TemplateMeta): String {
    return templateTrackingMetaToJson(meta).toString()
}
