/*
 * Loads the addresses and the user's details, then makes the address whose id equals the user's
 * currentAddressId the user's current address and returns it. The work runs as an async job in
 * externalScope and is awaited, so the job belongs to that scope rather than to the caller's. A
 * Failure from either load is returned as is, and nothing after it runs.
 */
package app.usecase

import app.error.UiState
import app.model2.User
import app.repository2.AccountService
import app.repository2.AddressRepository
import com.norberen.store.pojo.models.Address
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class CurrentAddressUpdater(
    private val addressRepository: AddressRepository,
    private val userRepository: AccountService,
    private val defaultDispatcher: CoroutineDispatcher,
    private val externalScope: CoroutineScope
) {
    suspend fun execute(): Result2<Address> =
        externalScope.async {
            val addressResult = when (val result = addressRepository.loadAddresses()) {
                is Result2.Success -> result
                is Result2.Failure -> return@async result
            }

            val userResult: Result2<User> = when (val result = userRepository.getUserDetails(UiState.Ready)) {
                is Result2.Success -> result
                is Result2.Failure -> return@async result
            }

            // Matching and the update run on defaultDispatcher.
            withContext(defaultDispatcher) {
                val newCurrentAddress = addressResult.data.find {
                    // The cast holds because the when above lets only a Success reach this point.
                    it.id == (userResult as Result2.Success).data.currentAddressId
                } ?: return@withContext Result2.Failure(ApiError(11))
                userRepository.updateUserCurrentAddress(newCurrentAddress)
                Result2.Success(newCurrentAddress)
            }
        }.await()
}
