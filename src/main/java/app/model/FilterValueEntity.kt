/*
 * One filter option with its name, value and active flag; values nests further options of the same
 * type, forming a tree of any depth.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FilterValueEntity(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("values") val values: List<FilterValueEntity>? = null,
)
