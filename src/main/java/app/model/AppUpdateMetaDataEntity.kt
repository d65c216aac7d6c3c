/*
 * Gson model of an app update's title, description and icon_path, all nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppUpdateMetaDataEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon_path") val iconPath: String? = null,
)
