package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import network.Result2

class AddCartFacade(
    private val addCartUseCase: AddToCartUseCase,
) {
    /**
     * Forwards the batch unchanged to the use case; no banner is tracked for these batches.
     */
    suspend fun execute(
        cartItems: List<CartBatchUpdate>,
        action: String,
        source: String,
        screen: String = "",
        pageName: String = ""
    ): Result2<Cart> = addCartUseCase.execute(
        cartBatchUpdates = cartItems,
        action = action,
        pageName = pageName,
        source = source,
        screen = screen,
        bannerTrackingUrl = null,
        bannerAquisitionUrl = ""
    )
}
