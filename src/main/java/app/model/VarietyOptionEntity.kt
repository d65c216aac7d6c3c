/*
 * One option of a product variety: an integer field type, a name, English and Arabic titles,
 * whether it is mandatory, and its values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VarietyOptionEntity(
    @SerializedName("field_type") val fieldType: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_ar") val titleAr: String? = null,
    @SerializedName("mandatory") val mandatory: Boolean? = null,
    @SerializedName("values") val values: List<VarietyOptionValueEntity>? = null,
)
