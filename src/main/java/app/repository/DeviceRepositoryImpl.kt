package app.repository

import api.DeviceRepository
import app.repository2.DeviceInfoRepository
import app.repository3.DeviceInfoSource
import network.Result2
import session.DeviceLocaleProvider

/**
 * This class gets device related information from the in memory, local and remote sources
 * @param deviceInMemoryDataSource in memory impl of the device locale
 * @param deviceLocalDataSource impl of the application's domain device information
 * @param deviceRemoteDataSource impl of the application's device information
 */
class DeviceRepositoryImpl(
    private val deviceInMemoryDataSource: DeviceLocaleProvider,
    private val deviceLocalDataSource: DeviceInfoSource,
    private val deviceRemoteDataSource: DeviceRepository,
) : DeviceInfoRepository {

    /**
     * The in-memory value wins when it is not empty. An empty value sends the read to the local
     * source, so an empty local locale is looked up again on every access.
     */
    override fun getDeviceDefaultLocale(): String {
        // falls back to the local source and caches the value in memory
        var locale: String = deviceInMemoryDataSource.getDeviceDefaultLocale()
        if (locale.isEmpty()) {
            locale = deviceLocalDataSource.deviceDefaultLocale
            // Writing the value back means later reads skip the local source until the
            // in-memory value is empty again.
            deviceInMemoryDataSource.setDeviceDefaultLocale(locale)
        }
        return locale
    }

    override fun getClientType(): String {
        // These getters read the local source on every call; nothing is cached in memory.
        return deviceLocalDataSource.clientType
    }

    override fun getDeviceId(): String {
        return deviceLocalDataSource.deviceId
    }

    override fun getDeviceManufacture(): String {
        return deviceLocalDataSource.deviceManufacture
    }

    override fun getDeviceName(): String {
        return deviceLocalDataSource.deviceName
    }

    override suspend fun getDeviceTimeStamp(): Long {
        return deviceLocalDataSource.getDeviceTimeStamp()
    }

    override fun getDeviceType(): String {
        return deviceLocalDataSource.deviceType
    }

    override fun getModel(): String {
        return deviceLocalDataSource.model
    }

    override fun getOsVersion(): String {
        return deviceLocalDataSource.osVersion
    }

    /**
     * Retrieves the device's push message token
     * @return Result<String?> success with token or failure
     */
    override suspend fun getPushMessageToken(): Result2<String?> {
        // The token comes only from the remote source, and its result is returned unchanged.
        return deviceRemoteDataSource.getPushMessageToken()
    }

    /**
     * Updates the device information on the remote source
     * @return Result<Boolean?> success with flag and failure
     */
    override suspend fun updateDeviceInfo(
        deviceId: String,
        clientType: String,
        timeZone: String,
        currency: String,
        deviceName: String,
        brand: String,
        model: String,
        os: String,
        notificationStatus: Int,
    ): Result2<Boolean> {
        // The arguments are passed by position, so this order must match the remote signature.
        return deviceRemoteDataSource.updateDeviceInfo(
            deviceId,
            clientType,
            timeZone,
            currency,
            deviceName,
            brand,
            model,
            os,
            notificationStatus
        )
    }
}
