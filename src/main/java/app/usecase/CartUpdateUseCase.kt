/*
 * Routes a cart change to one of two use cases based on the quantity. A nonzero quantity goes to
 * the add use case with all product, list and banner data, while zero goes to the delete use case.
 * Either way the delegate's Result2<Cart> is returned unchanged.
 */
package app.usecase

import app.model2.Cart
import app.model2.VarietyOption
import network.Result2

class CartUpdateUseCase(
    private val addCartUseCase: AddToCartUseCase,
    private val deleteCartItemUseCase: CartItemDeleteUseCase
) {
    suspend fun execute(
        varietyId: Int,
        quantity: Float,
        selectedSize: Float,
        cartItemId: Int = 0,
        action: String,
        pageName: String,
        substitutes: List<Int>? = null,
        varietyOptions: List<VarietyOption>? = null,
        barcode: String? = null,
        itemListId: String? = null,
        itemListName: String? = null,
        clickUrl: String? = null,
        productId: Int = 0,
        bannerCartUrl: String? = null,
        bannerAquisitionUrl: String? = null,
    ): Result2<Cart> {
        // This is an exact float comparison, so only exactly 0f deletes; 0.5f or a negative
        // quantity still takes the add path.
        return if (quantity != 0f) {
            // A null varietyOptions or bannerAquisitionUrl is passed on as empty; the other
            // nullable arguments pass through as they are.
            addCartUseCase.execute(
                varietyId,
                quantity,
                selectedSize,
                action,
                pageName,
                substitutes,
                varietyOptions.orEmpty(),
                barcode,
                itemListId,
                itemListName,
                clickUrl,
                productId,
                bannerCartUrl,
                bannerAquisitionUrl.orEmpty(),
            )
        } else {
            // Deletion uses only cartItemId and the item list. The variety, quantities and banner
            // data are dropped.
            deleteCartItemUseCase.execute(cartItemId, itemListId, itemListName)
        }
    }
}
