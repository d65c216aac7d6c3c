/*
 * Deletes the current user's account after looking up its id, then clears local data and sessions.
 * The lookup, the deletion and the cleanup run strictly in sequence, and a failed lookup or
 * deletion stops the chain.
 */
package app.usecase

import app.repository2.AccountService
import app.error.UiState as DataSource
import network.Result2
import app.model2.Message

class LogoutUseCase2(
    private val userRepository: AccountService,
    private val clearCacheUseCase: ClearAppDataUseCase,
    private val refreshSessionUseCase: GenerateSessionUseCase,
    private val clearRCSUseCase: CacheCleaner
) {

    suspend fun execute(
        password: String,
    ): Result2<Message> {

        with(userRepository.getUserDetails(DataSource.Empty)) {
            if (this is Result2.Success) {
                val userId = data.id
                with(userRepository.deleteAccount(userId, password)) {
                    if (this is Result2.Success) {

                        // These steps run only after the deletion succeeds, in this order; a
                        // failed deletion skips all four and is returned as is.
                        clearCacheUseCase.execute()
                        userRepository.logoutSdk()
                        refreshSessionUseCase.execute()
                        clearRCSUseCase.execute()
                    }

                    return this
                }
            }
            // The failed user lookup is passed on to the caller as is
            else {
                @Suppress("UNCHECKED_CAST")
                return this as Result2<Message>
            }
        }
    }
}
