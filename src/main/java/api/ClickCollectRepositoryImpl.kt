/*
 * Implements PickupApi on top of ClickCollectApi, running each call on the injected ioDispatcher
 * and unwrapping the returned Result2. Each method follows the same path: execute the request,
 * pass a transport Result2.Error through unchanged, and turn a response whose status flag is false
 * into Result2.Error(ApiError(4)). Successful config responses are narrowed to a single config
 * section and converted to domain models by the injected mappers. Submitting pickup details first
 * builds a ClickCollectMeta body from the nullable vehicle and location fields, then maps the
 * returned order.
 */
package api

import app.mapper.ArticleMapper
import app.mapper.OrderMapper
import app.mapper.VehicleMapper
import app.model.VehicleBrandEntity
import app.model.VehicleColorEntity
import app.model.VehicleTypeEntity
import app.model2.ClickCollectPickUpDetail
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import app.request.ClickCollectMeta
import com.norberen.store.model.repositories.ClickCollectApi
import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class ClickCollectRepositoryImpl(
    private val apiService: ClickCollectApi,
    private val clickCollectVehicleDetailMapper: VehicleMapper,
    private val clickCollectServiceMapper: ArticleMapper,
    private val orderMapper: OrderMapper,
    private val ioDispatcher: CoroutineDispatcher
) : PickupApi {

    /**
     * Converts the pojo vehicle models into entity copies for the request body; every argument may
     * be null, and a null input leaves the matching meta field null.
     */
    private fun getClickCollectMetaRequestBody(
        serviceType: String?,
        vehicleType: VehicleType?,
        vehicleColor: VehicleColor?,
        vehicleBrand: VehicleBrand?,
        plateNo: String?,
        landMark: String?,
        latitude: Double?,
        longitude: Double?
    ): ClickCollectMeta {
        // Coordinates are created only when latitude is present; longitude is passed through as
        // is, so a latitude of 12.5 with a null longitude still yields Coordinates(12.5, null).
        val coordinates2 = latitude?.let { ClickCollectMeta.Coordinates(it, longitude) }
        val vehicleType = vehicleType?.let { VehicleTypeEntity(it.id, it.color, it.title, it.iconUrl) }
        val vehicleColor = vehicleColor?.let { VehicleColorEntity(id = it.id, color = it.color, title = it.title) }
        val vehicleBrand = vehicleBrand?.let { VehicleBrandEntity(id = it.id, title = it.title) }

        // Arguments are positional, with brand placed before color, so this call must be kept in
        // step with the ClickCollectMeta constructor order.
        return ClickCollectMeta(serviceType, coordinates2, vehicleType, vehicleBrand, vehicleColor, plateNo, landMark)
    }

    override suspend fun getCheckoutMessage(): Result2<String> {
        // Switching to ioDispatcher keeps the execute() network call off the calling coroutine's
        // thread.
        return withContext(ioDispatcher){
            when (val result = apiService.getCheckoutMessage("click_and_collect_checkout_popup_message").execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        // A successful response missing any part of the data, configEntity or
                        // message chain yields an empty string rather than an error.
                        Result2.Success(response.data?.configEntity?.clickCollectCheckoutMessage ?: "")
                    } else {
                        Result2.Error(ApiError(4))
                    }
                }
                is Result2.Error -> result
            }
        }
    }

    override suspend fun getServices(): Result2<List<ClickCollectService>> {
        return withContext(ioDispatcher){
            when (val result = apiService.getServices("services").execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        Result2.Success(
                            clickCollectServiceMapper.mapFrom(list = response.data?.configEntity?.clickCollectServices)
                        )
                    } else {
                        Result2.Error(ApiError(4))
                    }
                }
                is Result2.Error -> result
            }
        }
    }

    override suspend fun getVehicleDetails(): Result2<ClickCollectVehicleDetail> {
        return withContext(ioDispatcher){
            when (val result = apiService.getClickCollectVehicleDetails("car_delivery").execute()) {
                is Result2.Success -> {
                    val response = result.data
                    if (response.status) {
                        // Only the car_delivery section of the config is used; it may be null
                        // before mapping.
                        val data = response.data?.configEntity?.carDelivery
                        Result2.Success(clickCollectVehicleDetailMapper.mapFrom(data))
                    } else {
                        Result2.Error(ApiError(4))
                    }
                }
                is Result2.Error -> result
            }
        }
    }

    override suspend fun submitPickupDetail(
        orderHashedId: String?,
        serviceType: String?,
        vehicleType: VehicleType?,
        vehicleColor: VehicleColor?,
        vehicleBrand: VehicleBrand?,
        plateNo: String?,
        landMark: String?,
        latitude: Double?,
        longitude: Double?
    ): Result2<ClickCollectPickUpDetail> {
        return withContext(ioDispatcher){
            // The body is built before the request so the same coroutine context covers both
            // steps.
            val pickupMetaDataRequestBody = getClickCollectMetaRequestBody(
                serviceType, vehicleType, vehicleColor, vehicleBrand, plateNo, landMark, latitude, longitude
            )
            when (val result = apiService.submitClickCollectMetaData(orderHashedId, pickupMetaDataRequestBody).execute()) {
                is Result2.Success -> {
                    val response = result.data
                    // Success needs both a true status and an order entity; checking orderEntity
                    // here lets the next branch use it as non-null.
                    if (response.status && response.data?.orderEntity != null) {
                        Result2.Success(
                            ClickCollectPickUpDetail(response.message ?: "", orderMapper.mapFrom(response.data.orderEntity))
                        )
                    } else {
                        Result2.Error(ApiError(4))
                    }
                }
                is Result2.Error -> result
            }
        }
    }
}
