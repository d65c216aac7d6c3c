/*
 * Loads the available delivery services for an address and marks the one that matches the user's
 * current delivery type. The current location supplies coordinates for the service query. User
 * details then pick the current service, and its title is saved to the account. The no-argument
 * overload first gets the user's current address id, then passes it to the id overload.
 */
package app.usecase

import app.error.UiState
import app.model2.ServiceItem
import app.repository2.AccountService
import app.repository2.DeliveryService
import app.repository2.LocationRepository
import network.Result2

class LoadServicesUseCase(
    private val servicesRepository: DeliveryService,
    private val locationRepository: LocationRepository,
    private val userRepository: AccountService
) {
    suspend fun execute(id: Int): Result2<List<ServiceItem>> {

        // If the location lookup fails, 0.0, 0.0 are sent as coordinates and the call goes on.
        val serviceResult = when (val location = locationRepository.getCurrentLocation()) {
            is Result2.Success ->
                servicesRepository.getServices(id, location.data.latitude, location.data.longitude)
            is Result2.Failure ->
                servicesRepository.getServices(id, 0.0, 0.0)
        }

        return when (serviceResult) {
            is Result2.Failure -> serviceResult
            is Result2.Success -> {
                // Unavailable services are dropped before matching, and only this filtered list is
                // returned.
                val p = serviceResult.data.filter { it.available }

                val result = userRepository.getUserDetails(UiState.Ready)
                // If the user lookup fails, the list is still returned as success, with no item
                // marked.
                if (result is Result2.Success) {
                    // Only the first item whose type matches is marked, even if several match.
                    val s =
                        p.firstOrNull { it.serviceType == result.data.currentDeliveryType }
                    if (s != null) {
                        s.isCurrentService = true
                        userRepository.setCurrentServiceName(s.title)
                    }
                }
                Result2.Success(p)
            }
        }
    }

    suspend fun execute(): Result2<List<ServiceItem>> {
        return when (val result = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> {
                execute(result.data.currentAddressId)
            }

            is Result2.Failure -> result
        }

    }
}
