/*
 * Gson model of how one deal filter displays: title, colors, icon path and the cta_action string.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Colors and the icon path stay raw strings; nothing here parses or checks them.
 */
data class DealFilterEntity(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = null,
    @SerializedName("icon_path")
    val icon: String? = null,
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("selected_color")
    val selectedColor: String? = null,
    @SerializedName("cta_action")
    val action: String? = null
)
