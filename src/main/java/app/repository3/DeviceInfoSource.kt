/*
 * Describes the device identity, platform and locale values, plus a suspending timestamp read.
 */
package app.repository3

interface DeviceInfoSource {
    val model: String
    val osVersion: String
    val deviceManufacture: String
    val deviceId: String
    val deviceName: String
    val deviceType: String
    val clientType: String
    val deviceDefaultLocale: String
    suspend fun getDeviceTimeStamp(): Long
}
