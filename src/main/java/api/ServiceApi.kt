/*
 * Declares suspending calls that list or request services by coordinates, record an option
 * selection and fetch express-delivery texts, each result wrapped in Result2.
 */
package api

import app.model2.Message
import app.model2.ServiceItem
import com.norberen.store.pojo.models.Address
import network.Result2

interface ServiceApi {
    suspend fun getServices(serviceType: Int, latitude: Double?, longitude: Double?): Result2<List<ServiceItem>>
    suspend fun requestService(latitude: Double, longitude: Double): Result2<Unit>

    suspend fun selectService(
        serviceId: Int,
        optionId: Int,
        selection: String
    ): Result2<Message>

    suspend fun getExpressDeliveryUnAvailableMessage(): Result2<String>
    suspend fun getExpressDeliveryTimeTag(): Result2<String>
    /**
     * The Boolean comes paired with an Address that may be null.
     */
    suspend fun isLocationServiced(latitude: Double?, longitude: Double?): Result2<Pair<Boolean, Address?>>
}
