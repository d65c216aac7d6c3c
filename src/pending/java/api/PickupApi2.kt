package api

import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import model.PickupDetail
import model.PickupService
import model.VehicleDetails
import network.Result2

interface PickupApi2 {
    suspend fun getCheckoutMessage(): Result2<String>
    suspend fun getServices(): Result2<List<PickupService>>
    suspend fun getVehicleDetails(): Result2<VehicleDetails>
    /**
     * Latitude and longitude are nullable, so a pickup detail can be submitted without a location.
     * The ids here are strings, unlike the integer cart ids.
     */
    suspend fun submitPickupDetail(
        orderId: String,
        serviceId: String,
        vehicleType: VehicleType,
        vehicleColor: VehicleColor,
        vehicleBrand: VehicleBrand,
        plateNumber: String,
        note: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<PickupDetail>
}
