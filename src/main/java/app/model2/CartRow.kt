/*
 * Sealed cart list row kinds, so `when` expressions over CartRow can be exhaustive.
 */
package app.model2

import com.norberen.store.pojo.models.CartItem

sealed class CartRow {
    data class Item(val cartItem: CartItem) : CartRow()
    data class Placement(val collection: ProductCollection) : CartRow()
    data class Footer(val unAvailableItems: Int) : CartRow()
    data class Header(val unAvailableItems: Int) : CartRow()
    /**
     * `allow` is mutable, unlike every other row field here.
     */
    data class Substitution(val title: String, var allow: Boolean) : CartRow()
}
