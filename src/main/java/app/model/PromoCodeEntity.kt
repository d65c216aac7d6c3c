/*
 * Result of applying a promo code: a nullable success flag that defaults to false, the code
 * itself, and an optional message.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PromoCodeEntity(
    @SerializedName("success") val success: Boolean? = false,
    @SerializedName("message") val message: Message? = null,
    @SerializedName("code") val code: String? = null
) {
    /**
     * Title and body text shown for the result, both nullable.
     */
    data class Message(
        @SerializedName("title") val title: String? = null,
        @SerializedName("body") val body: String? = null
    )
}
