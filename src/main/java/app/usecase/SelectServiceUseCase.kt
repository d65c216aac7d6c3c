/*
 * Switches the selected service for an address and, only after the switch succeeds, resets
 * dependent cached state. The serviceId/selectionType overload looks up the user's current address
 * id and delegates to the address overload, which calls selectService, clears the cart, time slot
 * and address caches, tracks the selection, reloads user details and builds a ServiceSelection.
 */
package app.usecase

import app.error.UiState
import app.model2.ServiceSelection
import app.repository2.AccountService
import app.repository2.CartRepository
import app.repository2.DeliveryService
import app.repository2.TimeSlotService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Result2

class SelectServiceUseCase(
    private val servicesRepository: DeliveryService,
    private val userRepository: AccountService,
    private val cartRepository: CartRepository,
    private val timeSlotRepository: TimeSlotService,
    private val trackServiceUseCase: TrackServiceSelectionUseCase,
    private val externalScope: CoroutineScope
) {
    /**
     * A failed user-details lookup is returned directly, without calling selectService.
     */
    suspend fun execute(serviceId: Int, selectionType: String): Result2<ServiceSelection> {
        return when (val result = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> execute(result.data.currentAddressId, serviceId, selectionType)
            is Result2.Failure -> result
        }
    }

    suspend fun execute(
        addressId: Int,
        serviceId: Int,
        selectionType: String
    ): Result2<ServiceSelection> {
        val result = servicesRepository.selectService(
            addressId,
            serviceId,
            selectionType
        )

        return when (result) {
            is Result2.Success -> {
                // These steps run only after selectService succeeds; a Failure is passed back with
                // no caches cleared.
                cartRepository.clearCartCache()
                timeSlotRepository.clearSelectedTimeSlot()
                userRepository.clearUserAddressSection()

                trackServiceUseCase.execute(serviceId, selectionType)

                // Reload the user details after the service switch and wait for it to finish
                externalScope.launch {
                    // The reload runs in externalScope, so cancelling the caller during join does
                    // not stop it; its result is discarded.
                    userRepository.getUserDetails(UiState.Failed)
                }.join()

                // The message carries the data returned by selectService.
                return Result2.Success(
                    ServiceSelection(
                        serviceType = selectionType,
                        branchId = serviceId,
                        message = result.data.value,
                    )
                )
            }

            is Result2.Failure -> result
        }
    }
}
