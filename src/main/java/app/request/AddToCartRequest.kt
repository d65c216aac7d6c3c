/*
 * Gson body for one cart change: the device uuid, an action, a page name and the item under
 * cart_item.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddToCartRequest(
    @SerializedName("uuid") val deviceId: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("page_name") val pageName: String?,
    @SerializedName("cart_item") val cartItem: CartItemRequest,
)
