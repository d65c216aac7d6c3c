/*
 * Serves click-and-collect data by pairing a local cache with a remote pickup API. The checkout
 * message comes from whichever source the given UiState selects. Services and vehicle details are
 * flows that may first emit the cached value, then fetch from remote, store a successful result in
 * the cache and emit the cache's copy. Pickup submissions go straight to the remote API and are
 * never cached.
 */
package app.repository

import com.norberen.store.pojo.models.VehicleBrand
import com.norberen.store.pojo.models.VehicleColor
import com.norberen.store.pojo.models.VehicleType
import app.repository2.CheckoutRepository as ClickCollectRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.repository3.CheckoutRepository as ClickCollectLocalDataSource
import app.model2.ClickCollectPickUpDetail
import app.model2.ClickCollectService
import app.model2.ClickCollectVehicleDetail
import network.Result2 as NetworkResult
import network.getValue
import network.isSuccess
import api.PickupApi
import app.error.UiState

class ClickCollectRepositoryImpl(
    private val clickCollectLocalDataSource: ClickCollectLocalDataSource,
    private val clickCollectRemoteDataSource: PickupApi
) : ClickCollectRepository {
    /**
     * Empty reads only the remote source and Ready reads only the cache, and neither writes
     * anything. Only Loading and Failed can refresh the cache.
     */
    override suspend fun getCheckoutMessage(state: UiState): NetworkResult<String> {
        return when (state) {
            UiState.Empty -> clickCollectRemoteDataSource.getCheckoutMessage()
            UiState.Ready -> clickCollectLocalDataSource.getCheckoutMessage()
            UiState.Loading -> {
                // Cached message first; fall back to the remote one and cache it
                val local = clickCollectLocalDataSource.getCheckoutMessage()
                if (local is NetworkResult.Success) local else {
                    val remote = clickCollectRemoteDataSource.getCheckoutMessage()
                    if (remote is NetworkResult.Success) {
                        clickCollectLocalDataSource.setCheckoutMessage(remote.data)
                        clickCollectLocalDataSource.getCheckoutMessage()
                    } else remote

                }
            }

            // Failed skips the cache and always asks the remote. On success, the message is stored
            // and then re-read from the cache, so the caller gets what the cache now holds. On
            // failure, the remote error is returned unchanged.
            UiState.Failed -> {
                val remote = clickCollectRemoteDataSource.getCheckoutMessage()
                if (remote is NetworkResult.Success) {
                    clickCollectLocalDataSource.setCheckoutMessage(remote.data)
                    clickCollectLocalDataSource.getCheckoutMessage()
                } else remote
            }
        }
    }

    override suspend fun getServices(): Flow<NetworkResult<List<ClickCollectService>>> = flow {
        val local = clickCollectLocalDataSource.getServices()
        // A cached list is emitted only when it is non-empty, so an empty cache makes the remote
        // result the flow's only emission.
        if (local.isSuccess() && local.getValue().isNotEmpty()) emit(local)
        val remote = clickCollectRemoteDataSource.getServices()
        // A remote failure is emitted even after a cached success, so a collector can see a
        // success followed by an error. On success, the saved list is read back from the cache
        // before it is emitted.
        if (!remote.isSuccess()) emit(remote) else {
            clickCollectLocalDataSource.setServices(remote.getValue())
            emit(clickCollectLocalDataSource.getServices())
        }
    }

    override suspend fun getVehicleDetails(): Flow<NetworkResult<ClickCollectVehicleDetail>> = flow {
        val local = clickCollectLocalDataSource.getVehicleDetails()
        // Unlike services, any successful cached detail is emitted, with no emptiness check.
        if (local.isSuccess()) emit(local)
        val remote = clickCollectRemoteDataSource.getVehicleDetails()
        if (!remote.isSuccess()) emit(remote) else {
            clickCollectLocalDataSource.setVehicleDetails(remote.getValue())
            emit(clickCollectLocalDataSource.getVehicleDetails())
        }
    }

    override suspend fun submitPickupDetail(
        firstName: String,
        lastName: String,
        type: VehicleType?,
        color: VehicleColor?,
        brand: VehicleBrand?,
        email: String?,
        phoneNumber: String?,
        latitude: Double?,
        longitude: Double?
    ): NetworkResult<ClickCollectPickUpDetail> {
        // All nine arguments pass through in the same order, and the remote result is returned
        // without touching the cache.
        return clickCollectRemoteDataSource.submitPickupDetail(
            firstName,
            lastName,
            type,
            color,
            brand,
            email,
            phoneNumber,
            latitude,
            longitude
        )
    }
}
