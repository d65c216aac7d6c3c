/*
 * Adds items to the cart, either one variety or a batch of updates, and sends analytics and
 * tracking calls around the request. Both entry points run the repository call through a private
 * scope extension. That extension fetches the express delivery tag at the same time and, when both
 * calls succeed, writes the tag onto every cart item's variety. The same Result2 object from the
 * repository is returned, whether it succeeded or failed.
 */
package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import app.model2.VarietyOption
import app.repository2.CartRepository
import app.repository2.DeviceInfoRepository
import app.util2.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Result2

class AddToCartUseCase(
    private val externalScope: CoroutineScope,
    private val cartRepository: CartRepository,
    private val deviceRepository: DeviceInfoRepository,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val trackAddCartUseCase: CartAnalyticsUseCase,
    private val trackUrlUseCase: TrackUrlUseCase,
    private val trackBannerUrlUseCase: TrackBannerUrlUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) {

    suspend fun execute(
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        action: String,
        pageName: String,
        substitutes: List<Int>? = null,
        varietyOptions: List<VarietyOption>,
        barcode: String? = null,
        source: String? = null,
        screen: String? = null,
        trackUrl: String?,
        productId: Int,
        bannerTrackingUrl: String?,
        bannerAquisitionUrl: String
    ): Result2<Cart> {
        // Fire both AddToCart and GetExpressTag in parallel
        val resultCart = externalScope.execute {
            return@execute cartRepository.addToCart(
                deviceRepository.getDeviceId(),
                varietyId,
                quantity,
                selectedSize,
                substitutes,
                varietyOptions,
                barcode,
                action,
                pageName,
                bannerAquisitionUrl,
            )
        }

        // Analytics run only on success; a null source or screen is sent as an empty string.
        if (resultCart is Result2.Success) {
            trackAddCartUseCase.execute(
                varietyId = varietyId,
                cart = resultCart.data,
                itemListId = source.orEmpty(),
                itemListName = screen.orEmpty(),
            )
        }

        // The track URL is sent only when it is non-empty and the action is exactly "increment",
        // so "decrement" skips it.
        if (trackUrl.isNotNullOrEmpty() && action == "increment") {
            trackUrlUseCase.execute(trackUrl!!)
        }

        // Banner tracking runs whether or not the cart call succeeded, with the product id sent as
        // a string.
        if (bannerTrackingUrl.isNotNullOrEmpty()) {
            trackBannerUrlUseCase.executeWithProductId(bannerTrackingUrl!!, productId.toString())
        }

        return resultCart
    }

    suspend fun execute(
        cartBatchUpdates: List<CartBatchUpdate>,
        action: String,
        pageName: String,
        source: String,
        screen: String,
        bannerTrackingUrl: String?,
        bannerAquisitionUrl: String
    ): Result2<Cart> {
        // Non-null track URLs from all updates are sent together as one list, and before the cart
        // request, so they are sent even if the request fails.
        cartBatchUpdates.mapNotNull { it.trackUrl }.let {
            if (it.isNotNullOrEmpty()) trackUrlUseCase.execute(it)
        }

        val resultCart = externalScope.execute {
            cartRepository.addToCart(
                deviceRepository.getDeviceId(),
                cartBatchUpdates,
                action,
                pageName,
                bannerAquisitionUrl
            )
        }

        if (resultCart is Result2.Success) {
            trackAddCartUseCase.execute(
                cartBatchUpdates.map { it.varietyId },
                resultCart.data,
                source,
                screen
            )
        }

        // Launched without being awaited, so execute can return before banner tracking finishes.
        // Zero product ids are dropped, so ids 5, 0 and 7 become "5" and "7". Nothing is sent if
        // no ids remain or the URL is empty.
        externalScope.launch(defaultDispatcher) {
            (cartBatchUpdates
                .filter { it.trackProductId != 0 }
                .map { it.trackProductId.toString() }).let {
                if (bannerTrackingUrl.isNotNullOrEmpty() && it.isNotEmpty())
                    trackBannerUrlUseCase.executeWithProductIds(bannerTrackingUrl!!, it)
            }
        }

        return resultCart
    }

    /**
     * Starts the work and the express tag lookup as two concurrent children of an async on the
     * receiver scope, then suspends until both finish.
     */
    private suspend fun <T> CoroutineScope.execute(work: suspend () -> Result2<T>): Result2<T> = async {
        val expressTime = async { expressDeliveryTimeTagUseCase.execute() }
        val task = async { work() }

        val resultTask = task.await()
        val resultExpressTime = expressTime.await()
        (resultTask as? Result2.Success)?.let { resultTaskSuccess ->
            (resultExpressTime as? Result2.Success)?.let { resultExpressTimeSuccess ->

                return@async withContext(defaultDispatcher) {
                    // Assumes the success data is a Cart and changes its items in place on the
                    // default dispatcher.
                    for (cartItem in (resultTaskSuccess.data as Cart).cartItems) {
                        cartItem.variety.expressInfo = resultExpressTimeSuccess.data
                    }
                    resultTask
                }
            }
        }
        // Reached when either call did not succeed, so the cart comes back without express tags.
        resultTask
    }.await()
}
