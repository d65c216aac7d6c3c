/*
 * Holds one branch parsed by Gson from JSON, with each key bound through SerializedName; keys
 * absent from the payload leave their property null.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Distance arrives as a String, unlike latitude and longitude, which are numbers.
 */
data class BranchEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("city") val city: String? = null,
)
