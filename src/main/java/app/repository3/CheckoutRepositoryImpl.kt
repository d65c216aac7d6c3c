/*
 * Exposes click-and-collect checkout data kept in the remote-config store, and runs every read and
 * write on the injected IO dispatcher. The getters wrap stored values in Result2 and report an
 * absent value as an error. The setters write straight through to the store with no wrapping.
 */
package app.repository3

import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class CheckoutRepositoryImpl(
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) : CheckoutRepository {

    override suspend fun getCheckoutMessage(): Result2<String> = withContext(ioDispatcher) {
        val message = configPreference.getClickCollectCheckoutMessage()
        // An empty stored message counts as missing, so it comes back as an error rather than an
        // empty success.
        if (message.isNotEmpty()) {
            Result2.Success(message)
        } else {
            Result2.Error(ApiError(11))
        }
    }

    override suspend fun getServices(): Result2<List<ClickCollectService>> = withContext(ioDispatcher) {
        // Services always succeed, even when the stored list is empty.
        Result2.Success(configPreference.getClickCollectServices())
    }

    override suspend fun getVehicleDetails(): Result2<ClickCollectVehicleDetail> = withContext(ioDispatcher) {
        val vehicleDetail = configPreference.getClickCollectVehicleDetail()
        // A null vehicle detail means nothing has been stored yet, and it is reported with the
        // same error as a missing message.
        if (vehicleDetail != null) {
            Result2.Success(vehicleDetail)
        } else {
            Result2.Error(ApiError(11))
        }
    }

    override suspend fun setCheckoutMessage(message: String) = withContext(ioDispatcher) {
        configPreference.setClickCollectCheckoutMessage(message)
    }

    override suspend fun setServices(services: List<ClickCollectService>) = withContext(ioDispatcher) {
        configPreference.setClickCollectServices(services)
    }

    override suspend fun setVehicleDetails(vehicleDetail: ClickCollectVehicleDetail) = withContext(ioDispatcher) {
        configPreference.setClickCollectVehicleDetail(vehicleDetail)
    }
}
