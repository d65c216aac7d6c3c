/*
 * Describes one order status step read from JSON, pairing a numeric status with display titles,
 * colours, icon paths and a timestamp. Every property is nullable and defaults to null, and the
 * JSON key "current" becomes isCurrentStatus.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class OrderStatusEntity(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("status_icon_path") val statusIconPath: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("sub_title") val subtitle: String? = null,
    @SerializedName("current") val isCurrentStatus: Boolean? = null,
    @SerializedName("sub_title_color") val subtitleColor: String? = null,
    @SerializedName("timestamp") val timestamp: Long? = null
)
