/*
 * Loads this device's cart and the express delivery tag in parallel, then copies the tag onto
 * every cart item's variety when both calls succeed. coroutineScope makes both async calls
 * children of execute. If either one throws, the other is cancelled and the exception propagates.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.repository2.CartRepository
import app.repository2.DeviceInfoRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.Result2

class GetCartUseCase(
    private val cartRepository: CartRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Reads this device's cart under the given cache policy; isCartList asks for the cart screen's
     * version. The express tag is fetched alongside and written into the items; a failed tag
     * leaves the cart untagged, and a failed cart is returned unchanged.
     */
    suspend fun execute(cachePolicy: UiState, isCartList: Boolean = false): Result2<Cart> {
        return coroutineScope {
            val cartJob = async {
                cartRepository.getCart(deviceInfoRepository.getDeviceId(), cachePolicy, isCartList)
            }
            val expressTagJob = async { expressDeliveryTimeTagUseCase.execute() }

            // Both calls are awaited even when the cart has failed, so nothing is returned until
            // the tag call finishes.
            val cartResult = cartJob.await()
            val expressTagResult = expressTagJob.await()
            if (cartResult is Result2.Success && expressTagResult is Result2.Success) {
                // The loop changes the items of the returned cart in place, running on the default
                // dispatcher.
                withContext(defaultDispatcher) {
                    cartResult.data.cartItems.forEach {
                        it.variety.expressInfo = expressTagResult.data
                    }
                }
            }
            cartResult
        }
    }
}
