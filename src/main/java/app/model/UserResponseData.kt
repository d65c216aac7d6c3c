package app.model

import com.google.gson.annotations.SerializedName

/**
 * This is the response data model of the user
 */
data class UserResponseData(
    @SerializedName("user")
    val user: CustomerProfileWithApiKey
)
