package api

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import network.Result2

/**
 * Deletes and allowSubstitutions return Result2<Cart?>, so a success may carry no cart.
 */
interface CartRepository {
    suspend fun getCart(serviceType: String, triggerBackground: Boolean): Result2<Cart>

    suspend fun addToCart(
        productId: String, quantity: Int, unitPrice: Float, totalPrice: Float,
        optionIds: List<Int>,
        options: List<VarietyOption>,
        note: String,
        serviceType: String,
        deliveryDate: String,
        deliveryTime: String
    ): Result2<Cart>

    /**
     * This overload takes an existing cartId and a batch of items instead of one product.
     */
    suspend fun addToCart(
        cartId: String,
        items: List<CartBatchUpdate>,
        serviceType: String,
        deliveryDate: String,
        deliveryTime: String
    ): Result2<Cart>

    suspend fun deleteCart(cartId: Int): Result2<Cart?>

    suspend fun getCartMaxSubTotal(): Result2<Double?>

    suspend fun deleteCartItem(itemId: Int): Result2<Cart?>

    suspend fun deleteCartItems(itemIds: List<Int>): Result2<Cart?>

    suspend fun allowSubstitutions(allow: Boolean): Result2<Cart?>

}
