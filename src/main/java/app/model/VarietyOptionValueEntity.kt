/*
 * One option value with English and Arabic names, an image path and a raw value string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VarietyOptionValueEntity(

	@SerializedName("name_en")
	val nameEn: String?,

	@SerializedName("name_ar")
	val nameAr: String?,

	@SerializedName("image_path")
	val imagePath: String?,

	@SerializedName("value")
	val value: String?,
)
