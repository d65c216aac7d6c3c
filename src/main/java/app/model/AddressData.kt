/*
 * Gson wrapper for a JSON object whose address key holds one AddressEntity.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AddressData(@SerializedName("address") val address: AddressEntity? = null)
