/*
 * Wraps the remote services API behind ServiceApi, running each request's execute() call on the
 * injected dispatcher through withContext so callers can suspend from any context. Each method
 * builds its request, executes it and returns a transport Failure as it came. Most methods then
 * check a success or status flag in the body to choose between a domain value and an ApiError.
 * Only the two constructor dependencies are held, so the methods can be called in any order.
 */
package api

import app.mapper.ServiceMapper
import app.mapper.asDomainAddress
import app.model2.Message
import app.model2.ServiceItem
import app.request.RequestServiceRequest
import app.request.ServiceLocationRequest
import app.request.SetServiceRequest
import app.util2.isNotNullOrEmpty
import com.norberen.store.model.repositories.ServicesAPI
import com.norberen.store.pojo.models.Address
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2 as Result

/**
 * Implementation of the ServiceApi interface.
 *
 * Fetches delivery services, serviceability and express delivery config from the remote API.
 *
 * @param apiService The API service for fetching remote data.
 * @param ioDispatcher The dispatcher for background IO work.
 */
class ServiceRepositoryImpl(
    private val apiService: ServicesAPI,
    private val ioDispatcher: CoroutineDispatcher
) : ServiceApi {

    override suspend fun getServices(
        addressId: Int,
        latitude: Double?,
        longitude: Double?
    ): Result<List<ServiceItem>> {
        return withContext(ioDispatcher) {
            // Latitude and longitude may be null and are passed to the API unchanged.
            when (val response = apiService.getServices(addressId,latitude,longitude).execute()) {
                is Result.Success -> {
                    // A transport-level Success can still carry a failed body, so the body flag
                    // decides the outcome, not the HTTP result.
                    if (response.data.success) {
                        // A null service list is handed to the mapper as is, so what comes back
                        // for a missing serviceData depends on ServiceMapper.
                        Result.Success(ServiceMapper.asDomainServices(response.data.serviceData?.services))
                    } else if (isNotNullOrEmpty(response.data.message)) {
                        // The body's message is used as the error text only when it is non-empty,
                        // under code 2.
                        Result.Failure(
                            apiError = ApiError(2, errorMessage = response.data.message)
                        )

                    } else {
                        // A failed body with no usable message becomes the bare code 4, with no
                        // error text.
                        Result.Failure(apiError = ApiError(4))
                    }

                }

                is Result.Failure -> response
            }
        }
    }

    override suspend fun isLocationServiced(
        latitude: Double?,
        longitude: Double?
    ): Result<Pair<Boolean, Address?>> {
        return withContext(ioDispatcher) {
            when (val response = apiService.isLocationServiced(
                ServiceLocationRequest(
                    latitude = latitude,
                    longitude = longitude
                )
            ).execute()) {
                is Result.Success -> {
                    // The body has no flag to check here: isServiced is returned as is, and the
                    // address is mapped only when present, otherwise null.
                    Result.Success(Pair(response.data.isServiced, response.data.address?.asDomainAddress()))
                }

                is Result.Failure -> response
            }
        }
    }

    override suspend fun requestService(latitude: Double, longitude: Double): Result<Unit> {
        return withContext(ioDispatcher) {
            when (val response =
                apiService.requestService(RequestServiceRequest(latitude, longitude)).execute()) {
                is Result.Success -> {
                    // Only the outcome matters to callers, so the success body is dropped and
                    // replaced by Unit.
                    Result.Success(data = Unit)
                }

                is Result.Failure -> response
            }
        }
    }

    override suspend fun selectService(
        addressId: Int,
        branchId: Int,
        serviceType: String
    ): Result<Message> {
        return withContext(ioDispatcher) {
            when (val response = apiService.saveChosenService(
                SetServiceRequest(addressId = addressId, branchId = branchId, serviceType)
            ).execute()) {
                is Result.Success -> {
                    if (response.data.success){
                        // A successful save with a null message still yields a Message, holding an
                        // empty string.
                        Result.Success(data = Message(response.data.message ?: ""))
                    }else if (isNotNullOrEmpty(response.data.message)) {
                        // Same error rule as getServices: code 2 with the server text, or code 4
                        // when that text is null or empty.
                        Result.Failure(
                            apiError = ApiError(2, errorMessage = response.data.message)
                        )

                    }else {
                        Result.Failure(apiError = ApiError(4))
                    }

                }

                is Result.Failure -> response
            }
        }
    }

    override suspend fun getExpressDeliveryTimeTag(): Result<String> {
       return withContext(ioDispatcher) {
            // The string argument names the config entry being requested.
            when (val response = apiService.getExpressDeliveryTimeTag("express_delivery_time_tag").execute()) {
                is Result.Success -> {
                    if (response.data.status) {
                            // Any null along data, configEntity or the tag field yields an empty
                            // string, not a failure, so callers must treat empty as absent.
                            Result.Success(data = response.data.data?.configEntity?.expressDeliveryTimeTag ?: "")
                    } else {
                        // A false status gives code 4 with no message, even if the body held one.
                        Result.Failure(
                            apiError = ApiError(4)
                        )

                    }

                }


                is Result.Failure -> response
            }
        }
    }

    override suspend fun getExpressDeliveryUnAvailableMessage(): Result<String> {
        return withContext(ioDispatcher) {
            // Same pattern as getExpressDeliveryTimeTag, but for the unavailable-message config
            // entry.
            when (val response = apiService.getExpressDeliveryUnavailableMessage("express_delivery_unavailable_message").execute()) {
                is Result.Success -> {
                    if (response.data.status) {
                        // A null anywhere in the chain again becomes an empty string rather than a
                        // Failure.
                        Result.Success(data = response.data.data?.configEntity?.expressDeliveryUnavailableMessage ?: "")
                    } else {
                        Result.Failure(
                            apiError = ApiError(4)
                        )

                    }

                }

                is Result.Failure -> response
            }
        }
    }

}
