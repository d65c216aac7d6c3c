/*
 * Carries one requested cart change: the product, quantity, size, optional variety options and an
 * action string.
 */
package app.model2

import com.norberen.store.pojo.models.CartProduct

data class CartAction(val product: CartProduct,
                      val quantity: Float,
                      val selectedSize: Float,
                      val varietyOptions: List<VarietyOption>? = null,
                      val cartItemId: Int = 0,
                      val action: String,
                      var isPlacement: Boolean = false,
                      private val isInCart: Boolean) {
  /**
   * Computed once at construction: true only for "increment" on a product with variety options
   * that is not already in the cart.
   */
  val showProductOptions = product.hasVarietyOptions && action == "increment" && !isInCart
}
