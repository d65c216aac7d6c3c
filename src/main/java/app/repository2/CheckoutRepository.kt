/*
 * Suspend checkout calls for Click & Collect and for a checkout message. The service list and
 * vehicle details come as Flows of Result2, so one call can yield more than one result. Pickup
 * submission and the message each return a single Result2.
 */
package app.repository2

import app.error.UiState
import app.model2.ClickCollectPickUpDetail
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import kotlinx.coroutines.flow.Flow
import network.Result2

interface CheckoutRepository {
    // Click & Collect
    suspend fun getServices():  Flow<Result2<List<ClickCollectService>>>
    /**
     * Both IDs are required; every vehicle field, the message and both coordinates may be null.
     */
    suspend fun submitPickupDetail(
        collectionPointId: String,
        collectionProfileId: String,
        carType: VehicleType?,
        colour: VehicleColor?,
        brand: VehicleBrand?,
        numberPlate: String?,
        message: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<ClickCollectPickUpDetail>

    suspend fun getVehicleDetails(): Flow<Result2<ClickCollectVehicleDetail>>

    suspend fun getCheckoutMessage(uiState: UiState): Result2<String>
}
