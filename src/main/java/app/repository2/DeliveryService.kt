/*
 * Declares delivery lookups and actions: listing services for a branch and optional coordinates,
 * checking whether a location is covered, and selecting or requesting a service. It also fetches
 * express-delivery texts and limit info. Every member suspends and returns a Result2.
 */
package app.repository2

import app.error.UiState
import app.model2.Message
import app.model2.FendeMexMaxInfo
import app.model2.ServiceItem
import com.norberen.store.pojo.models.Address
import network.Result2

interface DeliveryService {

    suspend fun getServices(branchId: Int, latitude: Double?, longitude: Double?): Result2<List<ServiceItem>>
    /**
     * The Boolean gives the coverage answer and the Address in the pair is nullable, so callers
     * must handle a missing address.
     */
    suspend fun isLocationServiced(latitude: Double?, longitude: Double?): Result2<Pair<Boolean, Address?>>
    suspend fun selectService(serviceId: Int, branchId: Int, source: String): Result2<Message>
    suspend fun getExpressDeliveryTimeTag(uiState: UiState): Result2<String>
    suspend fun getExpressDeliveryUnAvailableMessage(uiState: UiState): Result2<String>
    suspend fun getFendeMexMaxLimitInfo(): Result2<FendeMexMaxInfo>
    suspend fun requestService(latitude: Double, longitude: Double): Result2<Unit>
}
