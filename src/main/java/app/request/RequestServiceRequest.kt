/*
 * Gson body sending a coordinate pair under the keys lat and lon, both optional.
 */
package app.request

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class RequestServiceRequest(
    @SerializedName("lat")
    val latitude: Double? = null,

    @SerializedName("lon")
    val longitude: Double? = null,
)
