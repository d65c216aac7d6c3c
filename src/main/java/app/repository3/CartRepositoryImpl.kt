/*
 * Implements the cart contract from two sources: the shared cart holder from CartLiveData for the
 * cached cart and its reset, and RemoteConfig for the weighted size, guest message and checkout
 * subtotal limit. Every method switches to the injected dispatcher before it touches either
 * source, so callers may invoke any method from any coroutine context.
 */
package app.repository3

import app.listeners.CartLiveData
import app.model2.Cart
import app.preferences.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2

class CartRepositoryImpl (
    private val configPreference: RemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
): CartRepository {

    // Fails with error code 11 when no cart is cached
    override suspend fun getCachedCart(): Result2<Cart> =
        withContext(ioDispatcher) {
            CartLiveData.get().getCart()?.let { cart ->
                Result2.Success(cart)
            } ?: Result2.Failure(ApiError(11))
        }

    override suspend fun getDefaultWeightedSize(): Float =
        withContext(ioDispatcher) {
            // Only the first configured weighted size is used as the default.
            configPreference.getWightedSize()[0]
        }

    override suspend fun getGuestUserCartMessage(): Result2<String> =
        withContext(ioDispatcher) {
            Result2.Success(configPreference.getGuestModeCartMessage())
        }

    override suspend fun getCartMaxSubTotal(): Double =
        withContext(ioDispatcher) {
            configPreference.getCartMaxSubTotalCheckout()
        }

    override suspend fun setCartMaxSubTotal(total: Double) {
        withContext(ioDispatcher) {
            configPreference.setCartMaxSubTotalCheckout(total)
        }
    }

    override suspend fun clearCartCache() {
        withContext(ioDispatcher) {
            // Resets the shared cart holder that getCachedCart reads from.
            CartLiveData.get().postResetCart()
        }
    }
}
