package app.usecase

import app.model2.Cart
import app.model2.VarietyOption
import network.Result2

class CartUpdateUseCase(
    private val addCartUseCase: AddToCartUseCase,
    private val deleteCartItemUseCase: CartItemDeleteUseCase
) {
    suspend fun execute(
        skuId: Int,
        quantity: Float,
        actualQuantity: Float,
        cartItemId: Int = 0,
        timeSlotDate: String,
        productName: String,
        mods: List<Int>? = null,
        selectedVarieties: List<VarietyOption>? = null,
        varietyAddOnStr: String? = null,
        source: String? = null,
        cartId: String? = null,
        sourceDetail: String? = null,
        requiredTimeSlotId: Int = 0,
        promoCode: String? = null,
        campaignPromoType: String? = null,
    ): Result2<Cart> {
        // Only an exact 0f deletes. Any other value, including a tiny fraction like 0.001f, goes
        // to the add path, and cartItemId is ignored there.
        return if (quantity != 0f) {
            addCartUseCase.execute(
                skuId,
                quantity,
                actualQuantity,
                timeSlotDate,
                productName,
                mods,
                selectedVarieties,
                varietyAddOnStr,
                source,
                cartId,
                sourceDetail,
                requiredTimeSlotId,
                promoCode,
                campaignPromoType,
            )
        } else {
            // Deletion uses only cartItemId, source and cartId. skuId, quantities, mods and promo
            // data are dropped.
            deleteCartItemUseCase.execute(cartItemId, source, cartId)
        }
    }
}
