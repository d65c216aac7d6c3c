package app.repository3

import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import network.Result2

/**
 * Click-and-collect checkout state.
 */
interface CheckoutRepository {
    /**
     * get the vehicle details
     */
    suspend fun getVehicleDetails(): Result2<ClickCollectVehicleDetail>

    /**
     * set click and collect vehicle details
     */
    suspend fun setVehicleDetails(detail: ClickCollectVehicleDetail)

    /**
     * get the checkout message
     */
    suspend fun getCheckoutMessage(): Result2<String>

    /**
     * set the checkout message
     */
    suspend fun setCheckoutMessage(message: String)


    /**
     * get click and collect services
     */
    suspend fun getServices(): Result2<List<ClickCollectService>>

    /**
     * set click and collect services
     */
    suspend fun setServices(vehicles: List<ClickCollectService>)
}
