/*
 * Holds the auth and refresh keys read from JSON; open, so other classes can extend it.
 */
package app.model

import com.google.gson.annotations.SerializedName

open class AuthTokens(
    @SerializedName("auth_key") val authKey: String = "",
    @SerializedName("refresh_key") val refreshKey: String = ""
)
