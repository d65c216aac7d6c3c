/*
 * Logout body that carries only the device details under device_info.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(

    @SerializedName("device_info") val deviceInfo: DeviceInfoRequest? = null
)
