/*
 * Gson body that adds several product varieties at once, each given as a variety_id with a
 * fractional quantity.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddProductRequest(@SerializedName("products") val products: List<ProductItemRequest>) {
    data class ProductItemRequest(@SerializedName("variety_id") val varietyId: Int, @SerializedName("quantity") val quantity: Float)
}
