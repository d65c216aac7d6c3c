/*
 * Adds the auth tokens under "key" to the profile fields parsed alongside them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class CustomerProfileWithApiKey(
    @SerializedName("key") val apiKey: AuthTokens? = null,
) : CustomerProfile()
