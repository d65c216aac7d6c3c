/*
 * Reports whether a user is logged in, with successOr giving false when the account service's
 * result is not a success.
 */
package app.usecase

import app.repository2.AccountService
import network.successOr

class IsUserLoggedInUseCase(
    private val userRepository: AccountService
) {
     operator fun invoke(
    ): Boolean {
        val isUserLoggedInResult = userRepository.isUserLoggedIn()
        return   isUserLoggedInResult  successOr false


    }
}
