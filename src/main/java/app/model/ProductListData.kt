/*
 * A product listing result: the variety groups, the total record count, whether filtering and
 * sorting apply, and the deal filters, all nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductListData(
    @SerializedName("products") val products: List<ProductVarietyGroup>? = null,
    @SerializedName("total_records") val totalRecords: Long? = null,
    @SerializedName("has_filter") val hasFilter: Boolean? = null,
    @SerializedName("has_sort") val hasSort: Boolean? = null,
    @SerializedName("deal_filters") val dealFilters: List<DealFilterEntity>? = null,
)
