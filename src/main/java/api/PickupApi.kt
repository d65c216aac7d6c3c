/*
 * Suspending contract for click-and-collect pickup: read the checkout message, the offered
 * services and the vehicle details, then submit a pickup detail for a hashed order id. Every call
 * wraps its outcome in Result2, so callers check the result instead of receiving the bare value.
 */
package api

import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import app.model2.ClickCollectPickUpDetail
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import network.Result2

interface PickupApi {
    suspend fun getCheckoutMessage(): Result2<String>
    suspend fun getServices(): Result2<List<ClickCollectService>>
    suspend fun getVehicleDetails(): Result2<ClickCollectVehicleDetail>
    /**
     * Every input is nullable, so a pickup detail can be submitted without a location.
     */
    suspend fun submitPickupDetail(
        orderHashedId: String?,
        serviceType: String?,
        vehicleType: VehicleType?,
        vehicleColor: VehicleColor?,
        vehicleBrand: VehicleBrand?,
        plateNo: String?,
        landMark: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<ClickCollectPickUpDetail>
}
