/*
 * Gson-mapped error payload: a numeric code defaulting to zero and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppError(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String? = ""
)
