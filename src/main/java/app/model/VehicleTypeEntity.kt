/*
 * One vehicle type read from JSON, with id, color, title and icon URL, each nullable and
 * defaulting to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VehicleTypeEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null
)
