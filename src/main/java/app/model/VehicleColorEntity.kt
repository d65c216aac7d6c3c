/*
 * Vehicle colour with a nullable id, title and color string from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VehicleColorEntity(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("color")
    val color: String? = null,

    @SerializedName("title")
    val title: String? = null
)
