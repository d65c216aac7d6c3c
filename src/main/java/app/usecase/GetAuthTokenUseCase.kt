/*
 * Fetches the auth token from the account service, either suspending on the IO dispatcher or
 * blocking the caller.
 */
package app.usecase

import app.repository2.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import network.Result2

class GetAuthTokenUseCase(
    private val userRepository: AccountService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /*
    * Get auth token
    */
    @Deprecated("")
    suspend fun execute(): Result2<String> {
        return withContext(ioDispatcher) {
            userRepository.getAuthToken()
        }
    }

    /*
    * Get auth token blocking
    */
    @Deprecated("")
    operator fun invoke(): Result2<String> {
        // Unlike execute, no dispatcher is applied here: the token is fetched while the calling
        // thread stays blocked.
        return runBlocking {
            userRepository.getAuthToken()
        }
    }
}
