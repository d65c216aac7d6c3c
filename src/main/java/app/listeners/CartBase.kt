package app.listeners

import com.norberen.store.pojo.models.CartItem

/**
 * Base implementation of cart data contract
 */
abstract class CartBase {
    abstract val cartProducts: List<CartItem>
    abstract fun isCartAvailable(): Boolean
    /**
     * Both lists are rebuilt from cartProducts on every read. Together they split the cart by
     * stock state.
     */
    val availableProducts: List<CartItem> get() = cartProducts.filter { it.product.variety.isInStock }
    val unavailableProducts: List<CartItem> get() = cartProducts.filterNot { it.product.variety.isInStock }

    /**
     * Checks if the product is already added to the cart
     * @return Index of the cart item if the product is found else returns null
     */
    fun inCart(varietyId: Int): Int? {
        // If a variety appears more than once, only the first match counts.
        val index = cartProducts.indexOfFirst { it.varietyId == varietyId }
        return if (index != -1) {
            index
        } else {
            null
        }
    }

    /**
     * Find the cart item for the provided variety id
     * @return Cart item if the product is found else returns null
     */
    fun getCartItem(varietyId: Int): CartItem? {
        return cartProducts.find { it.varietyId == varietyId }
    }

    /**
     * Find cart item for provided id
     * @return Returns CartItem
     */
    fun getCartItemById(id: Int): CartItem? {
        // Matches the cart item id, not the variety id.
        return cartProducts.find { it.id == id }
    }

    /**
     * Checks if the product is already added to the cart
     * @return True if the product is found else false
     */
    fun isInCart(variantId: Int): Boolean {
        // The value is matched against varietyId.
        return inCart(variantId) != null
    }

    /**
     * Find product for provided index
     * @param i Index of product
     * @return Returns CartItem
     */
    fun productAtIndex(i: Int): CartItem? {
        // An index out of range gives null instead of throwing.
        return cartProducts.getOrNull(i)
    }
}
