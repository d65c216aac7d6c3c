/*
 * Wraps a UserRegisterRequest under the JSON key user for Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

class UserRequestBody(
    @SerializedName("user")
    val userRequest: UserRegisterRequest? = null,
)
