/*
 * Suspend cart operations that return Result2. Each add, delete and substitution call answers with
 * the resulting Cart, so callers can refresh from the returned value.
 */
package app.repository2

import app.error.UiState
import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import kotlinx.coroutines.flow.Flow
import network.Result2

interface CartRepository {
    suspend fun getGuestUserCartMessage(): Result2<String>
    /**
     * key may be null, and the UiState is taken under the parameter name cachPolicy.
     */
    suspend fun getCart(key: String?, cachPolicy: UiState, includeRecommendations: Boolean): Result2<Cart>
    suspend fun allowSubstitutions(allowSubstitutions: Boolean): Result2<Cart>
    suspend fun deleteCart(cartId: Int): Result2<Cart>
    suspend fun deleteCartItem(itemId: Int): Result2<Cart>
    suspend fun deleteCartItems(itemIds: List<Int>): Result2<Cart>
    /**
     * Single-product add: quantity, weight and volume are passed side by side, and options,
     * varieties, note, sources and age confirmation may be null.
     */
    suspend fun addToCart(
        productId: String?,
        quantity: Int,
        weight: Float,
        volume: Float,
        selectedOptions: List<Int>?,
        selectedVarieties: List<VarietyOption>?,
        itemNote: String?,
        source: String?,
        source2: String?,
        ageConfirmation: String?
    ): Result2<Cart>

    /**
     * Batch overload: productId is required here, but the list of CartBatchUpdate entries may be
     * null.
     */
    suspend fun addToCart(
        productId: String,
        items: List<CartBatchUpdate>?,
        source: String?,
        source2: String?,
        ageConfirmation: String?
    ): Result2<Cart>

    /**
     * This suspend function returns a Flow, so values are collected only after the call resumes.
     */
    suspend fun getCartMaxSubTotal(): Flow<Double>
    suspend fun getCachedCart(): Result2<Cart>
    suspend fun clearCartCache()
}
