/*
 * Carries an order's delivery details mapped by Gson from JSON: formatted time, numeric delivery
 * type with its text, address, branch and pickup metadata.
 */
package app.model

import app.request.ClickCollectMeta
import com.google.gson.annotations.SerializedName

data class OrderDeliveryEntity(
    @SerializedName("ts_time_formatted") val formattedDeliveryTime: String? = null,
    @SerializedName("address") val address: Address? = null,
    @SerializedName("delivery_type") val deliveryType: Int? = null,
    @SerializedName("delivery_type_text") val deliveryTypeName: String? = null,
    @SerializedName("branch") val branchEntity: BranchEntity? = null,
    @SerializedName("branch_pickup_metadata") val branchPickUpMetaData: ClickCollectMeta? = null,
) {
    /**
     * Wraps the nested address object; only the formatted_address key is mapped.
     */
    data class Address(
        @SerializedName("formatted_address") val formattedAddress: String? = null,
    )
}
