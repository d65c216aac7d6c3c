package app.usecase

import app.repository2.AccountService
import com.norberen.store.pojo.models.ApiKey
import kotlinx.coroutines.runBlocking
import network.Result2

class RefreshTokenUseCase(
    private val userRepository: AccountService,
    private val refreshSessionUseCase: GenerateSessionUseCase,
    private val clearRCSUseCase: CacheCleaner,
    private val clearCacheUseCase: ClearAppDataUseCase
) {

    /**
     * Refresh expired token; an unauthorized response clears the cached session.
     * @return Returns success of type [Result2] and it returns generated [ApiKey] object or the error from server.
     */
    fun execute(): Result2<ApiKey> {
        // Blocks the caller until the refresh finishes. Success and failure are both returned
        // unchanged.
        return runBlocking {
            when (val result: Result2<ApiKey> = userRepository.refreshToken()) {
                is Result2.Success -> {
                    result
                }
                is Result2.Failure -> {
                    // Only 401 triggers cleanup. Other error codes leave the session in place.
                    if (result.apiError.errorCode == 401) {
                        clearCache()
                    }
                    result
                }
            }
        }
    }

    fun clearCache(){
        // These run in sequence: SDK logout, app data cleared, new session generated, then the
        // CacheCleaner.
        runBlocking {
            userRepository.logoutSdk()
            clearCacheUseCase.execute()
            refreshSessionUseCase.invoke()
            clearRCSUseCase.invoke()
        }
    }
}
