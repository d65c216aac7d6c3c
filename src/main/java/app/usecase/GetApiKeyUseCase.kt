/*
 * Fetches the API key from the account service, either suspending on ioDispatcher through execute
 * or blocking through invoke.
 */
package app.usecase

import app.repository2.AccountService
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import network.Result2

class GetApiKeyUseCase(
    private val userRepository: AccountService,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun execute(): Result2<ApiKey> =
        withContext(ioDispatcher) { userRepository.getApiKey() }

    // Blocking variant for callers outside a coroutine
    operator fun invoke(): Result2<ApiKey> =
        runBlocking { userRepository.getApiKey() }

}
