/*
 * Response wrapper whose "data" object holds the addresses, left null when absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AddressesResponse(
    @SerializedName("data") val addressesData: AddressesData? = null
) : ApiResponse()
