/*
 * Product response whose "data" object holds a product and its collections.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductResponse(
        @SerializedName("data")
        val productDataEntity: ProductDataEntity?) : ApiResponse() {
    /**
     * The "collections" list is optional and defaults to null.
     */
    data class ProductDataEntity(
            @SerializedName("product")
            val productEntity: ProductVarietyGroup?,
            @SerializedName("collections")
            val collections: List<CollectionEntity>? = null)
}
