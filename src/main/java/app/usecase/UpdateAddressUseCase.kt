package app.usecase

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.error.UiState as RequestSource
import com.norberen.store.pojo.models.Address
import network.Result2

class UpdateAddressUseCase(
    private val userRepository: AccountService,
    private val addressRepository: AddressRepository
) {
    suspend fun execute(
        address: Address
    ): Result2<Address> {
        val result = addressRepository.updateAddress(address)
        // A failed update is returned unchanged; user details are fetched only after the update
        // succeeds.
        return when (result) {
            is Result2.Success -> {
                val userResult = userRepository.getUserDetails(RequestSource.Failed)
                // If the user lookup fails, the update still succeeds and isCurrentAddress is left
                // as returned.
                if (userResult is Result2.Success) {
                    // Flag the updated address when it is the user's current one
                    result.data.isCurrentAddress =
                        result.data.id == userResult.data.currentAddressId
                }
                result
            }
            is Result2.Error -> result
        }
    }
}
