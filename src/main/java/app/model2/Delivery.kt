/*
 * Groups formatted delivery time and address, a numeric delivery type with its name, and two
 * nullable references.
 */
package app.model2

import com.norberen.store.pojo.models.ClickCollectMetaData

data class Delivery(
        val formattedDeliveryTime: String,
        val formattedAddress: String,
        val deliveryType: Int,
        val deliveryTypeName: String,
        val branch: Branch?,
        val clickCollectMetaData: ClickCollectMetaData?
)
