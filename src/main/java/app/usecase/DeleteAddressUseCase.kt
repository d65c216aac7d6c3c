package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.AddressRepository
import network.Result2

/**
 * Use case responsible for deleting an address and updating the user's details accordingly.
 *
 * This class ensures that after a successful address deletion, the user's details
 * are refreshed and the Result is returned.
 *
 * @property userRepository Repository to handle and retrieve user details.
 * @property addressRepository Repository to handle address-related operations.
 */
class DeleteAddressUseCase(
    private val userRepository: AccountService,
    private val addressRepository: AddressRepository,
) {
    /**
     * Executes the deletion of an address.
     *
     * After successful deletion, the user's details are fetched again.
     *
     * @param addressId The ID of the address to be deleted.
     * @return A [Result2] indicating success or error. If successful, returns Unit.
     */
    suspend fun execute(addressId: String): Result2<Unit> {
        // Returns the deletion result as is; whatever the refresh below yields is discarded.
        return addressRepository.deleteAddress(addressId).also {
            when(it) {
                is Result2.Success -> {
                    // User details are refreshed only after a successful delete. A failed delete
                    // skips the refresh.
                    userRepository.getUserDetails(UiState.Failed)
                }
                is Result2.Failure -> {}
            }
        }
    }
}
