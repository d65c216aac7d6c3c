/*
 * Loads a branch's services and selects the first one through the select-service use case,
 * returning that call's result.
 */
package app.usecase

import app.model2.ServiceSelection
import network.ApiError
import network.Result2

class SelectDefaultServiceUseCase(
    private val selectServiceWithSyncUserUseCase: SelectServiceUseCase,
    private val getServicesUseCase: LoadServicesUseCase
) {
    suspend fun execute(branchId: Int): Result2<ServiceSelection> {
        return when (val getServiceResult = getServicesUseCase.execute(branchId)) {
            is Result2.Success -> {
                val services = getServiceResult.data
                // An empty list yields Failure(ApiError(11)) with no selection made, and a failed
                // load is passed through unchanged.
                if (services.isNotEmpty()) {
                    // Select default service (the first in the list)
                    val selectedService = services[0]
                    // List order decides the default: for services [A, B], A's id and serviceType
                    // are sent.
                    selectServiceWithSyncUserUseCase.execute(branchId, selectedService.id, selectedService.serviceType)
                } else {
                    Result2.Failure(ApiError(11))
                }
            }
            is Result2.Failure -> getServiceResult // If failed, return the error
        }
    }
}
