/*
 * Defines the contract for cart operations. Each is a suspend function returning Result2, and
 * every method except getCartMaxSubTotal yields a Cart.
 */
package api

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import network.Result2

interface CartRepository {
    suspend fun getCart(deviceId: String?, isCartList: Boolean): Result2<Cart>

    /**
     * Adds a single product by variety id; the nullable arguments may be left null.
     */
    suspend fun addToCart(
        deviceId: String?, varietyId: Int, quantity: Float, selectedSize: Float,
        substitutes: List<Int>?,
        varietyOptions: List<VarietyOption>?,
        barcode: String?,
        action: String?,
        pageName: String?,
        bannerAquisitionUrl: String?
    ): Result2<Cart>

    /**
     * This overload takes a batch of items instead of one product.
     */
    suspend fun addToCart(
        deviceId: String?,
        cartBatchUpdates: List<CartBatchUpdate>?,
        action: String?,
        pageName: String?,
        bannerAquisitionUrl: String?
    ): Result2<Cart>

    suspend fun deleteCart(cartId: Int): Result2<Cart>

    suspend fun getCartMaxSubTotal(): Result2<Double>

    suspend fun deleteCartItem(itemId: Int): Result2<Cart>

    /**
     * The list of ids may itself be null.
     */
    suspend fun deleteCartItems(itemIds: List<Int>?): Result2<Cart>

    suspend fun allowSubstitutions(allow: Boolean): Result2<Cart>

}
