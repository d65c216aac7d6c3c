/*
 * Holds one order-cancellation reason: a numeric code with English and Arabic display names.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CancelOrderReasonEntity(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("name_en") val nameEn: String? = null,
    @SerializedName("name_ar") val nameAr: String? = null,
)
