/*
 * Wraps the JSON "addresses" array as a nullable list of AddressEntity.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AddressesData(
    @SerializedName("addresses")
    val addresses: List<AddressEntity>? = null,
)
