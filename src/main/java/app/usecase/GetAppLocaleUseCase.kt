/*
 * Resolves the app locale from preferences, passing the device default locale into the lookup.
 */
package app.usecase

import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAppLocaleUseCase(
    private val appRepository: PreferencesRepository,
    private val deviceRepository: DeviceInfoRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun execute(): String = withContext(ioDispatcher) {
        appRepository.getCurrentAppLocale(deviceRepository.getDeviceDefaultLocale())
    }

    /**
     * Same lookup as execute, but runs on the caller's thread without switching to the IO
     * dispatcher.
     */
    operator fun invoke(): String =
        appRepository.getCurrentAppLocale(deviceRepository.getDeviceDefaultLocale())
}
