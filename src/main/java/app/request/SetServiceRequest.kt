/*
 * Gson body choosing an address, branch and delivery type; each field is nullable and has no
 * default.
 */
package app.request

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class SetServiceRequest(
    @SerializedName("address_id")
    val addressId: Int?,
    @SerializedName("branch_id")
    val branchId: Int?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
)
