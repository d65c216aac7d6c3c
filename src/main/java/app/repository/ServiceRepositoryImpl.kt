/*
 * Supplies delivery-service data by forwarding most calls straight to a remote API source. The
 * express-delivery time tag and unavailable message are the exception: for these, the caller's
 * UiState decides whether to read the local store, the remote source, or both. The local copy is
 * written only after a successful remote read in the Loading and Failed branches. Max-limit info
 * comes only from the local source.
 */
package app.repository

import api.ServiceApi
import app.error.UiState
import app.model2.ServiceItem
import app.repository2.DeliveryService
import app.repository3.ExpressDeliveryDataSource
import network.Result2

/**
 * The remote source serves every call except getFendeMexMaxLimitInfo. The local source only backs
 * the two cached strings and the max-limit info.
 */
class ServiceRepositoryImpl(
    private val serviceRemoteDataSource: ServiceApi,
    private val serviceLocalDataSource: ExpressDeliveryDataSource
) : DeliveryService {
    override suspend fun getServices(
        type: Int,
        latitude: Double?,
        longitude: Double?
    ): Result2<List<ServiceItem>> = serviceRemoteDataSource.getServices(type, latitude, longitude)

    override suspend fun requestService(latitude: Double, longitude: Double) =
        serviceRemoteDataSource.requestService(latitude, longitude)

    override suspend fun isLocationServiced(
        latitude: Double?,
        longitude: Double?
    ) = serviceRemoteDataSource.isLocationServiced(latitude, longitude)

    override suspend fun selectService(
        id: Int,
        pickupMethod: Int,
        contactMethod: String
    ) =
        serviceRemoteDataSource.selectService(id, pickupMethod, contactMethod)

    /**
     * Ready reads only local, Empty only remote, and Failed always goes remote. Loading tries
     * local first; for example, a cached Success returns with no network call, while any other
     * local result leads to a remote fetch.
     */
    override suspend fun getExpressDeliveryTimeTag(uiState: UiState): Result2<String> {

        return when (uiState) {
            UiState.Ready -> serviceLocalDataSource.getExpressDeliveryTimeTag()
            UiState.Loading -> {
                // Prefer the cached value; fall back to the remote one and cache it
                val localData = serviceLocalDataSource.getExpressDeliveryTimeTag()
                // Any local result other than Success, not just Failure, triggers the remote
                // fetch.
                if (localData is Result2.Success) {
                    localData
                } else {
                    val remoteData = serviceRemoteDataSource.getExpressDeliveryTimeTag()
                    // Caching only on Success means a failed remote call keeps whatever value was
                    // stored before.
                    if (remoteData is Result2.Success) {
                        serviceLocalDataSource.setExpressDeliveryTimeTag(remoteData.data)
                    }
                    remoteData
                }
            }

            // Empty neither reads nor updates the local copy.
            UiState.Empty -> serviceRemoteDataSource.getExpressDeliveryTimeTag()
            // Failed skips the local copy and refreshes it from a successful remote result.
            UiState.Failed -> {
                val remoteData = serviceRemoteDataSource.getExpressDeliveryTimeTag()
                if (remoteData is Result2.Success) {
                    serviceLocalDataSource.setExpressDeliveryTimeTag(remoteData.data)
                }
                remoteData
            }
        }
    }

    /**
     * Uses the same UiState routing as the time tag.
     */
    override suspend fun getExpressDeliveryUnAvailableMessage(uiState: UiState): Result2<String> {
        return when (uiState) {

            UiState.Loading -> {
                val localData = serviceLocalDataSource.getExpressDeliveryUnAvailableMessage()
                // Only a local Failure triggers the remote fetch here; any other local result is
                // returned as read.
                if (localData is Result2.Failure) {
                    val remoteData = serviceRemoteDataSource.getExpressDeliveryUnAvailableMessage()
                    if (remoteData is Result2.Success) {
                        serviceLocalDataSource.setExpressDeliveryUnAvailableMessage(remoteData.data)
                    }
                    remoteData
                } else {
                    localData
                }
            }

            UiState.Ready -> {
                serviceLocalDataSource.getExpressDeliveryUnAvailableMessage()
            }

            UiState.Empty -> {
                serviceRemoteDataSource.getExpressDeliveryUnAvailableMessage()
            }

            UiState.Failed -> {
                val remoteData = serviceRemoteDataSource.getExpressDeliveryUnAvailableMessage()
                if (remoteData is Result2.Success) {
                    serviceLocalDataSource.setExpressDeliveryUnAvailableMessage(remoteData.data)
                }
                remoteData
            }

        }
    }

    /**
     * No UiState routing here; this value is read only from the local source.
     */
    override suspend fun getFendeMexMaxLimitInfo()=
        serviceLocalDataSource.getFendeMexMaxLimitInfo()
}
