/*
 * Gson-mapped metadata whose only field is an optional nested block of title, icon path and
 * background colour.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductDetailsMetaDataEntity(
    @SerializedName("additional_info")
    val additionalInfo: AdditionalInfoEntity? = null,
) {
    /**
     * These fields have no defaults, so Kotlin callers must pass all three, though each may be
     * null.
     */
    data class AdditionalInfoEntity(
        @SerializedName("title")
        val title: String?,
        @SerializedName("icon_path")
        val iconPath: String?,
        @SerializedName("background_color")
        val backgroundColor: String?
    )
}
