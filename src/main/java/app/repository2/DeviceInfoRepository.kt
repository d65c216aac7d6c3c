/*
 * Device facts for the client. Plain getters return identity and platform strings synchronously,
 * while the push token, the timestamp and the server update are suspend calls.
 */
package app.repository2

import network.Result2

interface DeviceInfoRepository {

    suspend fun getPushMessageToken(): Result2<String?>

    fun getDeviceId(): String

    fun getDeviceType(): String

    fun getDeviceManufacture(): String

    fun getDeviceName(): String

    fun getModel(): String

    fun getOsVersion(): String

    fun getDeviceDefaultLocale(): String

    fun getClientType(): String

    suspend fun getDeviceTimeStamp(): Long

    /**
     * timestamp is a String although getDeviceTimeStamp returns Long, and pushToken is non-null
     * although getPushMessageToken may yield null, so callers must convert both first.
     */
    suspend fun updateDeviceInfo(
        id: String,
        pushToken: String,
        manufactor: String,
        deviceType: String,
        deviceName: String,
        osVersion: String,
        clientType: String,
        timestamp: String,
        instantId: Int
    ): Result2<Boolean>
}
