/*
 * Carries a priority message, its background color and the enabled flag, read as
 * hasPriorityMessage; each may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppPriorityMessageEntity(
    @SerializedName("enabled")
    val hasPriorityMessage: Boolean? = null,

    @SerializedName("background_color")
    val backgroundColor: String? = null,

    @SerializedName("message")
    val message: String? = null
)
