/*
 * Loads the user's details, then requests an email verification code for that user's id; a failed
 * lookup is returned as is, with no request.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import network.Result2

class EmailVerificationSender(
    private val userRepository: AccountService
) {
    suspend fun execute(): Result2<Unit> {
        return when (val userResult = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> userRepository.getEmailVerificationCode(userResult.data.id)
            is Result2.Failure -> userResult
        }
    }
}
