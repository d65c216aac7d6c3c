/*
 * Gson body for several cart changes in one call, with the same fields as the single change and a
 * nullable cart_items list.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BatchAddToCartRequest(
    @SerializedName("uuid") val deviceId: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("page_name") val pageName: String?,
    @SerializedName("cart_items") val cartItems: List<CartItemRequest>?,
)
