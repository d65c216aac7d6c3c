/*
 * Loads the saved addresses and, when the account details also load, flags the address whose id
 * matches the account's current address id and moves it to the front. A failed address load is
 * returned unchanged. A failed account lookup returns the addresses as loaded, unflagged and in
 * their original order.
 */
package app.usecase

import app.error.UiState as Resource
import app.repository2.AccountService
import app.repository2.AddressRepository
import com.norberen.store.pojo.models.Address
import network.Result2

class AddressListUseCase(
    private val userRepository: AccountService,
    private val addressRepository: AddressRepository,
) {
    suspend fun execute(): Result2<List<Address>> {
        val response = addressRepository.loadAddresses()
        return when (response) {
            is Result2.Success -> {
                val currentAddressResult = userRepository.getUserDetails(Resource.Ready)
                if (currentAddressResult is Result2.Success) {
                    val currentAddressId = currentAddressResult.data.currentAddressId
                    // Only the first matching address is flagged. If no id matches, nothing is
                    // flagged, and the stable sort below keeps the loaded order.
                    response.data.firstOrNull { it.id == currentAddressId }?.isCurrentAddress = true
                    // Current address first
                    val sortedAddressList =
                        response.data.sortedWith { a, b -> compareValues(b.isCurrentAddress, a.isCurrentAddress) }
                    // Comparing b to a puts true before false, so the flagged address comes first
                    // and the rest keep their relative order.
                    Result2.Success(sortedAddressList)
                } else {
                    response
                }
            }
            is Result2.Failure -> {
                response
            }
        }
    }
}
