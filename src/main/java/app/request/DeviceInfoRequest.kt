/*
 * Pairs a DeviceInfo with a device id for the login and logout bodies.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class DeviceInfoRequest  (
    @SerializedName("device_info") val deviceInfo: DeviceInfo? = null,
    @SerializedName("device_id") val deviceId: String? = null
)
