package app.usecase

import app.error.UiState
import app.model2.ServiceItem
import app.model2.ServiceSelection
import app.repository2.AccountService
import app.repository2.DeliveryService
import network.ApiError
import network.Result2
import network.successOr

class ResolveServiceUseCase constructor(
    private val getServicesUseCase: LoadServicesUseCase,
    private val userRepository: AccountService,
    private val servicesRepository: DeliveryService
) {
    /**
     * Suspending to wait for an address id that we can use to get a list of services
     *
     * It will find the correct service based on the requested service type and the result set
     */
    suspend fun execute(serviceType: String): Result2<ServiceSelection> {
        // Only the current address id from the user details is used.
        val addressRsp = userRepository.getUserDetails(UiState.Ready)
        return when (addressRsp) {
            is Result2.Success -> {
                execute(addressRsp.data.currentAddressId, serviceType)
            }
            is Result2.Failure -> addressRsp
        }
    }

    /**
     * Returns the first selectable service of the given type at this address, or a failure when
     * none exists.
     */
    suspend fun execute(addressId: Int, serviceType: String): Result2<ServiceSelection> {
        // find service id from known service type. Find appropriate service
        val servicesResult = getServicesUseCase.execute(addressId)
        val services: List<ServiceItem> = when (servicesResult) {
            is Result2.Failure -> return servicesResult
            is Result2.Success -> servicesResult.data
        }
        // Matches that are not selectable are skipped, even if their type fits.
        val firstAvailableClickAndCollectService =
            services.firstOrNull { it.serviceType == serviceType && it.selectable }
        if (firstAvailableClickAndCollectService != null) {
            // return the matching service selection
            return Result2.Success(
                ServiceSelection(
                    serviceType,
                    firstAvailableClickAndCollectService.id
                )
            )
        } else {
            // when express delivery is not available, just get the reason
            var message: String? = null
            // Only express delivery looks up an unavailable reason. A failed lookup gives an empty
            // string, and other types leave the message null.
            if (serviceType == "express_delivery") {
                message =
                    servicesRepository.getExpressDeliveryUnAvailableMessage(UiState.Loading) successOr ""
            }
            return Result2.Failure(
                ApiError(
                    10,
                    10,
                    message
                )
            )
        }
    }
}
