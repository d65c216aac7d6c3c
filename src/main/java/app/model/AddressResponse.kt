/*
 * Holds the JSON "data" object as AddressData, extending ApiResponse.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AddressResponse(@SerializedName("data") val addressData: AddressData? = null) : ApiResponse()
