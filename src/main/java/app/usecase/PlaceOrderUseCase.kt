/*
 * Places an order and, once it succeeds, reports banner tracking URLs for the items in the cart.
 * The three-argument execute reads the user's details, the device type and the app version, then
 * sends them to the order repository. The four-argument overload first loads the cart and only
 * delegates to the three-argument one when the expected amount matches the cart's grand total.
 * After a successful order, trackBannerUrls loads the cart again and launches the tracking work on
 * the injected scope and dispatcher, so execute does not wait for it.
 */
package app.usecase

import androidx.core.net.toUri
import app.error.UiState
import app.model2.PlaceOrder
import app.repository2.AccountService
import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import app.repository2.PromoOrderRepository
import app.util2.appendQueryParameter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiError
import network.Result2
import network.getValue
import network.isSuccess

class PlaceOrderUseCase(
    private val getCartUseCase: GetCartUseCase,
    private val trackBannerUrlUseCase: TrackBannerUrlUseCase,
    private val userRepository: AccountService,
    private val checkoutRepository: PromoOrderRepository,
    private val appRepository: PreferencesRepository,
    private val deviceRepository: DeviceInfoRepository,
    private val externalScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun execute(
        paymentMethodId: Int,
        data: String,
    ): Result2<PlaceOrder> {
        // If loading the user details fails, that failure is returned as is and no order is
        // placed.
        val userDetailstate = userRepository.getUserDetails(UiState.Ready)
        // Scan-and-go orders without a selected branch fall back to branch 579
        val userId = when (userDetailstate) {
            is Result2.Success -> {
                // The chosen branch id is what placeOrder gets as its first argument.
                if (userDetailstate.data.currentDeliveryType == "scan_and_go" && userDetailstate.data.currentBranchId <= 0) {
                    579
                } else {
                    userDetailstate.data.currentBranchId
                }
            }

            is Result2.Failure -> return userDetailstate
        }

        val deviceType = deviceRepository.getDeviceType()
        val appVersion = appRepository.getAppVersionName()

        val placeOrderResult =
            checkoutRepository.placeOrder(userId, paymentMethodId, data, deviceType, appVersion)
        // Tracking suspends only for the cart reload. The tracking requests themselves run in a
        // separate coroutine.
        if (placeOrderResult.isSuccess()) {
            trackBannerUrls()
        }

        return placeOrderResult
    }

    suspend fun execute(
        expectedAmount: Double,
        paymentMethodId: Int,
        data: String,
    ): Result2<PlaceOrder> {
        val cartResult = getCartUseCase.execute(UiState.Empty)
        return when (cartResult) {
            is Result2.Success -> {
                val grandTotal = cartResult.data.grandTotal?.amount

                // Doubles are compared exactly, and a null grand total never matches. For example,
                // 25.0 against 25.0 places the order, while 24.99 against 25.0 returns
                // ApiError(10, 11).
                if (expectedAmount == grandTotal) {
                    execute(paymentMethodId, data)
                } else {
                    Result2.Failure(
                        ApiError(
                            10,
                            11
                        )
                    )
                }
            }

            is Result2.Failure -> {
                // A failed cart load is passed through and no order is attempted.
                cartResult
            }
        }
    }

    private suspend fun trackBannerUrls() {
        // A failed cart load here means tracking is skipped without any error reaching the caller.
        val cartResult = getCartUseCase.execute(UiState.Ready)
        if (cartResult.isSuccess()) {
            externalScope.launch(defaultDispatcher) {
                // Items without metadata or without a tracking URL are dropped. Each remaining URL
                // gets a product_id query parameter set to the item's product id.
                val urls: List<String> = cartResult.getValue().cartItems.mapNotNull { item ->
                    item.metadata?.bannerTrackingAquisitionUrl
                        ?.toUri()
                        ?.appendQueryParameter(
                            key = "product_id",
                            value = item.product.id.toString()
                        )
                        ?.toString()
                }

                // The list may be empty, and it is still passed on.
                trackBannerUrlUseCase.executeWithUserId(urls)
            }
        }
    }
}
