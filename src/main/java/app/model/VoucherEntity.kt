/*
 * Holds one voucher mapped by Gson from JSON, including its code, terms, end time and expired
 * flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VoucherEntity(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("terms") val terms: String? = null,
    @SerializedName("end_at") val endAt: Long?=0L,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("expired") val expired: Boolean? = false,
    @SerializedName("how_to_use") val howToUse: String? = null,

)
