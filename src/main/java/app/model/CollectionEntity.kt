/*
 * Holds one collection block read from JSON by Gson, with its title, colours, call-to-action text,
 * a view-all flag, and either a single value or a list of values.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so missing keys keep these values; the JSON key cta_action fills
 * action, and the aspect sizes are non-null with zero as their default.
 */
data class CollectionEntity(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("view_type")
    val viewType: Int? = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = null,
    @SerializedName("cta_action")
    val action: String? = null,
    @SerializedName("action_title")
    val actionTitle: String? = null,
    @SerializedName("action_title_color")
    val actionTitleColor: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("show_view_all")
    val showViewAll: Boolean? = false,
    @SerializedName("value")
    val value: CollectionEntityValue? = null,
    @SerializedName("values")
    val values: List<CollectionEntityValue>? = null,
    @SerializedName("aspect_width")
    val aspectWidth: Int = 0,
    @SerializedName("aspect_height")
    val aspectHeight: Int = 0,
)
