/*
 * Gson fields for setting a new password under a reset token, together with its confirmation.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PasswordBody(
    @SerializedName("password") val password: String,
    @SerializedName("password_confirmation") val passwordConfirmation: String,
    @SerializedName("reset_password_token") val resetPasswordToken: String,
)
