/*
 * Username, password and device details, sent inside LoginRequest as user; every field may be
 * null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LoginUserRequest(
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("device_info") val deviceInfo: DeviceInfoRequest? = null
)
