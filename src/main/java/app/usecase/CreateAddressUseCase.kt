/*
 * Creates an address, then selects the default service for it, returning that selection or the
 * creation failure unchanged.
 */
package app.usecase

import app.model2.ServiceSelection
import app.repository2.AddressRepository
import com.norberen.store.pojo.models.Address
import network.Result2

class CreateAddressUseCase(
    private val addressRepository: AddressRepository,
    private val selectDefaultServiceUseCase: SelectDefaultServiceUseCase
) {
    suspend fun execute(address: Address): Result2<ServiceSelection> {
        when (val result = addressRepository.createAddress(address)) {
            is Result2.Success -> {
                // Passes the id of the created address from the repository result, not from the
                // input.
                return selectDefaultServiceUseCase.execute(result.data.id)
            }

            is Result2.Failure -> {
                return result
            }
        }
    }
}
