/*
 * Response telling whether a map location is serviced, along with its address when one is given.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MapLocationResponse(
    @SerializedName("serviced") val isServiced: Boolean = false,
    @SerializedName("address") val address: AddressEntity? = null
) : ApiResponse()
