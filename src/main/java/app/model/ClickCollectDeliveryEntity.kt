/*
 * Holds three optional vehicle option lists, for type, brand and colour, which Gson reads from
 * snake_case keys; a missing key leaves its list null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ClickCollectDelivery(
    @SerializedName("vehicle_type") val vehicleType: List<VehicleTypeEntity>? = null,
    @SerializedName("vehicle_brand") val vehicleBrand: List<VehicleBrandEntity>? = null,
    @SerializedName("vehicle_color") val vehicleColor: List<VehicleColorEntity>? = null,
)
