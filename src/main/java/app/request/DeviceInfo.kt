/*
 * Holds the client device's details, which Gson writes under snake_case JSON keys;
 * DeviceInfoRequest nests it as device_info.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class DeviceInfo(
    @SerializedName("device_name") val deviceNName: String? = null,
    @SerializedName("device_manufacturer") val deviceManufacturer: String? = null,
    @SerializedName("device_model") val deviceModel: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("os_version") val osVersion: String? = null,
    @SerializedName("push_token") val pushToken: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("client_type") val clientType: Int? = null
)
