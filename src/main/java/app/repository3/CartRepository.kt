/*
 * Declares the cart contract: reading the cached cart, cart-related remote config values, and
 * clearing the cart cache.
 */
package app.repository3

import app.model2.Cart
import network.Result2

interface CartRepository {
    suspend fun clearCartCache()
    suspend fun getCachedCart(): Result2<Cart>
    suspend fun getDefaultWeightedSize(): Float
    suspend fun getGuestUserCartMessage(): Result2<String>
    suspend fun getCartMaxSubTotal(): Double
    suspend fun setCartMaxSubTotal(total: Double)
}
