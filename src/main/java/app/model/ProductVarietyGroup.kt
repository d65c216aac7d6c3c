/*
 * Groups product varieties under a brand and category; selected holds the id of the chosen variety
 * and, being a var, can change later.
 */
package app.model

import com.google.gson.annotations.SerializedName

open class ProductVarietyGroup(
        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("name")
        var name: String? = "",

        @SerializedName("selected")
        var selected: Int? = 0,

        @SerializedName("brand")
        var brand: BrandEntity? = null,

        @SerializedName("varieties")
        var varieties: List<ProductItem>? = null,

        @SerializedName("category")
        val category: CategoryEntity? = null
) {
    /**
     * Returns the first variety whose id equals selected, with a null id or null selected counted
     * as 0. Otherwise it returns the first variety, and with no varieties a default ProductItem,
     * so the result is never null. For example, selected 7 with ids 3 and 5 gives the id 3 item.
     */
    fun getSelectedVarietyEntity(): ProductItem {
        return this.varieties?.find { v -> (v.id ?: 0) == (this.selected ?: 0) } ?: this.varieties?.firstOrNull() ?: ProductItem()
    }
}
