/*
 * Gson maps the JSON "data" object into categoryData, which may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("data") val categoryData: CategoryData?,
) : ApiResponse()
