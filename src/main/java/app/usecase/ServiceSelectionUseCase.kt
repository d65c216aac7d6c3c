/*
 * Selects a service for an address and branch, but only after checking that the service can be
 * selected there. The first execute runs the check and then the selection. The second fills in the
 * user's currentAddressId and then delegates to the first.
 */
package app.usecase

import app.error.UiState
import app.model2.ServiceSelection
import app.repository2.AccountService
import network.Result2

class ServiceSelectionUseCase(
    private val selectServiceWithSyncUserUseCase: SelectServiceUseCase,
    private val checkServiceSelectableUseCase: ResolveServiceUseCase,
    private val userRepository: AccountService
) {
    suspend fun execute(
        addressId: Int,
        serviceId: String,
        branchId: Int
    ): Result2<ServiceSelection> {
        // A Failure from the check is returned as is, and the selection is never attempted. The
        // check's success value is not used.
        return when (val result = checkServiceSelectableUseCase.execute(addressId, serviceId)) {
            is Result2.Success -> selectServiceWithSyncUserUseCase.execute(addressId, branchId, serviceId)
            is Result2.Failure -> result
        }
    }

    suspend fun execute(serviceId: String, branchId: Int): Result2<ServiceSelection> {
        return when (val result = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> {
                val currentAddressId: Int = result.data.currentAddressId
                return execute(currentAddressId, serviceId, branchId)
            }

            is Result2.Failure -> {
                result
            }
        }
    }
}
