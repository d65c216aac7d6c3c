/*
 * Gson body that sends a shopping list's items under the items key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ShoppingListUpdateBody(@SerializedName("items") val items: List<CartItemRequest>)
