/*
 * Wraps one required, reassignable AddressEntity under the JSON key address.
 */
package app.request

import app.model.AddressEntity
import com.google.gson.annotations.SerializedName

data class CreateUpdateAddressRequest(
    @SerializedName("address")
    var address: AddressEntity
)
