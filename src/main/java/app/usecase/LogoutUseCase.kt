package app.usecase

import app.repository2.AccountService
import app.repository2.DeviceInfoRepository
import network.Result2

/**
 * Use case responsible for logging out the user.
 *
 * This class encapsulates the business logic for log out.
 *
 * @property userRepository Repository used to communicate with user source.
 * @property deviceRepository Repository used to communicate with deviceRepository.
 * @property clearCacheUseCase Use case used to clear all cached data.
 */
class LogoutUseCase(
    private val userRepository: AccountService,
    private val deviceRepository: DeviceInfoRepository,
    private val clearCacheUseCase: ClearAppDataUseCase,
    private val refreshSessionUseCase: GenerateSessionUseCase,
    private val clearRCSUseCase: CacheCleaner
) {
    suspend fun execute(): Result2<Boolean> {
        when (val result = userRepository.logOut(deviceRepository.getDeviceId())) {
            is Result2.Success -> {
                // Local cleanup runs only after the server logout succeeds. On failure nothing
                // local is cleared, and the failure is returned unchanged.
                clearCacheUseCase.execute()
                userRepository.logoutSdk()
                // A new session is generated after the cache and SDK state are cleared.
                refreshSessionUseCase.execute()
                clearRCSUseCase.execute()
                return result
            }

            is Result2.Failure -> {
                return result
            }
        }
    }
}
