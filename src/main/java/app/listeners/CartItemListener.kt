/*
 * Contract through which a cart row reports user actions to its host, generic over the row's item
 * type; CartActionHandler is another name for the same interface.
 */
package app.listeners

import app.model2.VarietyOption
import com.norberen.store.pojo.models.CartProduct

/**
 * Actions on a cart row: quantity changes and delete, plus the cart screen's product, substitution
 * and options taps (no-ops unless a screen handles them).
 */
interface CartItemListener<T> {
    /**
     * options defaults to null, so implementations must handle calls that pass none.
     */
    fun onCartAction(value: T, quantity: Float, selectedSize: Float, action: String, options: List<VarietyOption>? = null)

    fun onClickDelete(cartItemId: Int)

    fun onClickMissing() {}

    fun onClick(product: CartProduct) {}

    fun allowSubstitution(value: Boolean) {}

    fun showSubstitutionInfo() {}

    fun showSubstitutes(cartItem: T) {}

    fun showProductOptions(cartItem: T) {}
}

typealias CartActionHandler<T> = CartItemListener<T>
