/*
 * Login body that wraps the user credentials under a top-level user key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("user") val user: LoginUserRequest? = null
)
