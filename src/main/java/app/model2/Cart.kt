/*
 * Holds a cart's items, prices and promo data and derives stock flags and totals for code that
 * uses it as a CartBase; each derived value is computed once at construction, so copy() is needed
 * after changing items.
 */
package app.model2

import app.listeners.CartBase
import com.norberen.store.pojo.models.CartItem
import com.norberen.store.pojo.models.SavedCard

data class Cart(
    val id: Int = 0,
    val type: String = "",
    val uuid: String = "",
    val serviceType: String = "",
    val paymentMethod: SavedCard? = null,
    val cartItems: List<CartItem> = emptyList(),
    val priceItems: List<CartPrice> = emptyList(),
    val grandTotal: CartPrice? = null,
    val vat: CartPrice? = null,
    val promoCode: PromoCode? = null,
    val discountNote: String = "",
    val collections: List<ProductCollection> = emptyList(),
    val allowSubstitution: Boolean = false,
) :
    CartBase() {
    override val cartProducts: List<CartItem>
        get() = cartItems

    val hasSubstitutes: Boolean = cartItems.any { it.substitutes.isNotEmpty() }

    val isAllAvailableProducts: Boolean = cartItems.all { it.product.variety.isInStock }

    /**
     * With no items, this and isAllAvailableProducts are both true.
     */
    val isAllUnAvailableProducts:Boolean = !cartItems.any { it.product.variety.isInStock }

    /**
     * A zero id means no cart, even when items exist.
     */
    override fun isCartAvailable(): Boolean {
        return id != 0 && cartItems.isNotEmpty()
    }

    /**
     * The first price entry is the subtotal; with none, this is empty and subTotal is 0.0.
     */
    val formattedSubTotalAmount: String = priceItems.getOrNull(0)?.formattedAmount ?: ""
    val formattedGrandTotal: String = grandTotal?.formattedAmount ?: ""

    val subTotal:Double = priceItems.getOrNull(0)?.amount ?: 0.0

    fun numberOfAvailableProduct(): Int {
        return availableProducts.size
    }

    fun numberOfUnavailableProduct(): Int {
        return unavailableProducts.size
    }
}
