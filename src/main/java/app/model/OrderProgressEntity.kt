/*
 * Describes an order's progress for display: a title and a description, each with its own colour
 * string, an optional action, and the status entries read from the JSON key statuses.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderProgressEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("description_color") val descriptionColor: String? = null,
    @SerializedName("action") val action: Action? = null,
    @SerializedName("statuses") val orderStatusList: List<OrderStatusEntity>? = null,
) {
    /**
     * An action given only by its type and title strings, both nullable.
     */
    data class Action(@SerializedName("type") val type: String? = null, @SerializedName("title") val title: String? = null)
}
