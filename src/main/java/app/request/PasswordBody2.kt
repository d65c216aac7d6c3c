/*
 * Wraps a PasswordBody under the user key of the request body.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PasswordBody2(@SerializedName("user") val user: PasswordBody)
