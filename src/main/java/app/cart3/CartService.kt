/*
 * Declares the suspending cart operations: adding one item or a batch, fetching, deleting the
 * whole cart or some items, and toggling substitutions. Each returns a Result2 that wraps the
 * resulting Cart.
 */
package app.cart3

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import network.Result2

interface CartService {
    suspend fun addToCart(
        deviceId: String?, varietyId: Int, quantity: Float, selectedSize: Float,
        substitutes: List<Int>?, varietyOptions: List<VarietyOption>?,
        barcode: String?, action: String?, pageName: String?, bannerAquisitionUrl: String?
    ): Result2<Cart>

    suspend fun deleteCart(cartId: Int): Result2<Cart>
    suspend fun allowSubstitutions(allow: Boolean): Result2<Cart>
    suspend fun getCart(deviceId: String?, isCartList: Boolean): Result2<Cart>
    suspend fun deleteCartItem(cartItemId: Int): Result2<Cart>
    suspend fun deleteCartItems(cartItemIds: List<Int>?): Result2<Cart>
    /**
     * Batch overload of addToCart. It takes a list of CartBatchUpdate entries instead of one
     * variety with its quantity, size and options.
     */
    suspend fun addToCart(
        deviceId: String?, cartBatchUpdates: List<CartBatchUpdate>?,
        action: String?, pageName: String?, bannerAquisitionUrl: String?
    ): Result2<Cart>
}
