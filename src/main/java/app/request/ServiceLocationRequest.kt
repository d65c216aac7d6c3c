/*
 * Gson body sending a coordinate pair, with latitude under key x and longitude under y.
 */
package app.request

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ServiceLocationRequest(
    @SerializedName("x")
    val latitude: Double? = null,

    @SerializedName("y")
    val longitude: Double? = null,
)
