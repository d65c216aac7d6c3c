package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import network.Result2

class AddCartFacade(
    private val addCartUseCase: AddToCartUseCase,
) {
    /**
     * Forwards every argument unchanged; method becomes methodCall on the use case.
     */
    suspend fun execute(
        cartItems: List<CartBatchUpdate>,
        brandId: String,
        sessionId: String,
        couponCode: String? = null,
        note: String? = null,
        rider_reference: String? = null,
        method: String? = null
    ): Result2<Cart> = addCartUseCase.execute(
        cartItems = cartItems,
        brandId = brandId,
        sessionId = sessionId,
        couponCode = couponCode,
        note = note,
        rider_reference = rider_reference,
        methodCall = method
    )
}
