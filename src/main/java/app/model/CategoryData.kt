/*
 * Wraps the "categories" JSON array as a nullable list of category entities.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CategoryData(
    @SerializedName("categories") val list: List<CategoryEntity>? = null
)
