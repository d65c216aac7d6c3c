/*
 * Gson-mapped description of one filter, with display type, values, a min-max range, label format,
 * steps and query key; each field defaults to null, so absent keys stay null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FilterEntity(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("view_type")
    val viewType: String? = null,
    @SerializedName("values")
    val values: List<FilterValueEntity>? = null,
    @SerializedName("min_value")
    val minValue: Int? = null,
    @SerializedName("max_value")
    val maxValue: Int? = null,
    @SerializedName("label_format")
    val labelFormat: String? = null,
    @SerializedName("steps")
    val steps: Int? = null,
    @SerializedName("query_key")
    val queryKey: String? = null,
)
