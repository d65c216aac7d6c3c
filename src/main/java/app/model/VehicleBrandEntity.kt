/*
 * Vehicle brand read from JSON as a nullable id and title.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VehicleBrandEntity(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null


)
