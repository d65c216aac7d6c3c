/*
 * Describes one category read from JSON: id, name, display color, grid image path, a pattern type
 * code and a call-to-action string.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; id and patternType default to 0, and the rest default to null.
 */
data class CategoryEntity(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("grid_image_path") val gridImagePath: String? = null,
    @SerializedName("pattern_type") val patternType: Int? = 0,
    @SerializedName("cta_action") val action: String? = null,
    @SerializedName("has_subcategory") val hasSubcategory: Boolean? = null
)
