/*
 * Collects device, app and locale details and sends them to the device repository. This only
 * happens when a push token can be fetched.
 */
package app.usecase

import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.Result2

class UpdateDeviceInfoUseCase(
    private val externalScope: CoroutineScope,
    private val deviceRepository: DeviceInfoRepository,
    private val appRepository: PreferencesRepository,
    private val getAppLocaleUseCase: GetAppLocaleUseCase,
) {

    /**
     * Returns as soon as the work is launched on externalScope, so the caller does not wait for
     * the update. The work's lifetime is tied to that scope, not to the caller's.
     */
    suspend fun execute() {
        externalScope.launch { val pushToken = deviceRepository.getPushMessageToken()
            // Without a push token there is nothing to report
            if (pushToken is Result2.Success) {
                // The remaining values are read one after another, and only after the token fetch
                // has succeeded.
                val deviceId = deviceRepository.getDeviceId()
                val deviceName = deviceRepository.getDeviceName()
                val manufacturer = deviceRepository.getDeviceManufacture()
                val model = deviceRepository.getModel()
                val appVersion = appRepository.getAppVersionCode().toString()
                val osVersion = deviceRepository.getOsVersion()
                val locale = getAppLocaleUseCase.execute()
                val clientType = deviceRepository.getClientType().toInt()
                // A null token is sent as an empty string, via orEmpty.
                deviceRepository.updateDeviceInfo(deviceId, deviceName, manufacturer, model, appVersion, osVersion, pushToken.data.orEmpty(), locale, clientType)
            }
        }
    }

}
