/*
 * Gson maps the data object, whose filters list holds FilterEntity items.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FilterListResponse(@SerializedName("data") val data: FilterListData?) : ApiResponse() {
    data class FilterListData(
            @SerializedName("filters") val filters: List<FilterEntity>?)
}
