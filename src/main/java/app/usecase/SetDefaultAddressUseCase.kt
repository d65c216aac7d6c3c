/*
 * Updates an address, then selects the default service for it only if the update succeeds; an
 * update failure is returned unchanged.
 */
package app.usecase

import app.model2.ServiceSelection
import com.norberen.store.pojo.models.Address
import network.Result2

class SetDefaultAddressUseCase(
    private val updateAddressWithSyncUserUseCase: UpdateAddressUseCase,
    private val selectDefaultServiceUseCase: SelectDefaultServiceUseCase
) {
    suspend fun execute(address: Address): Result2<ServiceSelection> {
        return when (val result = updateAddressWithSyncUserUseCase.execute(address)) {
            is Result2.Failure -> result
            is Result2.Success -> {
                // This uses the id from the input address, not any data from the update's result.
                selectDefaultServiceUseCase.execute(address.id)
            }
        }
    }
}
