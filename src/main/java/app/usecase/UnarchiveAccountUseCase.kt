/*
 * Unarchives the current user's account, using the user id from a user details lookup.
 */
package app.usecase

import app.error.UiState
import app.model2.User
import app.repository2.AccountService
import network.Result2

class UnarchiveAccountUseCase(
    private val userRepository: AccountService
) {
    suspend fun execute(): Result2<User> {

        // A failed lookup is returned as it is, and then no unarchive call is made.
        return when (val u = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Failure -> u
            is Result2.Success -> {
                val id = u.data.id
                userRepository.unArchiveAccount(id)
            }
        }

    }
}
