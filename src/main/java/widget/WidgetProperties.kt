package widget

import org.json.JSONObject

/**
 * Wraps a JSONObject. The secondary constructor reuses the other instance's properties reference,
 * so both objects share one JSONObject.
 */
open class WidgetProperties(
    val properties: JSONObject
) {

    constructor(widgetProperties: WidgetProperties) : this(widgetProperties.properties)

    override fun toString(): String {
        return "WidgetProperties(" +
                "'properties':$properties" +
                ")"
    }
}
