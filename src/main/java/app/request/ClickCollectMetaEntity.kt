/*
 * Describes a service name, an optional coordinate pair and vehicle details (type, brand, color,
 * plate, landmark), each mapped by Gson to a snake_case JSON key.
 */
package app.request

import app.model.VehicleBrandEntity
import app.model.VehicleColorEntity
import app.model.VehicleTypeEntity
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only what they have; with Gson's
 * default settings, null fields are left out of the JSON.
 */
data class ClickCollectMeta(
    @SerializedName("service")
    val service: String? = null,
    @SerializedName("coordinate")
    val coordinate: Coordinates? = null,
    @SerializedName("vehicle_type")
    val vehicleType: VehicleTypeEntity? = null,
    @SerializedName("vehicle_brand")
    val vehicleBrand: VehicleBrandEntity? = null,
    @SerializedName("vehicle_color")
    val vehicleColor: VehicleColorEntity? = null,
    @SerializedName("vehicle_plate")
    val vehiclePlate: String? = null,
    @SerializedName("vehicle_landmark")
    val vehicleLandmark: String? = null
) {
    /**
     * Latitude and longitude sit as two nullable doubles inside the object under the coordinate
     * key.
     */
    data class Coordinates(
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("longitude")
        val longitude: Double? = null
    )
}
