package app.usecase

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.source.RequestSource
import com.norberen.store.pojo.models.Address
import network.Result

class UpdateAddressUseCase(
    private val userRepository: AccountService,
    private val addressRepository: AddressRepository
) {
    suspend fun execute(
        address: Address?
    ): Result<Address> {
        val result = addressRepository.updateAddress(address)
        // A failed update is returned unchanged; user details are fetched only after the update
        // succeeds.
        return when (result) {
            is Result.Success -> {
                val userResult = userRepository.getUserDetails(RequestSource.AddressUpdate)
                // If the user lookup fails, the update still succeeds and currentAddress is left
                // as returned.
                if (userResult is Result.Success) {
                    // Flag the updated address when it is the user's current one
                    result.data.currentAddress =
                        result.data.id == userResult.data.currentAddressId
                }
                result
            }
            is Result.Error -> result
        }
    }
}
