/*
 * Turns order varieties into batch cart updates and hands them to the cart facade with the action
 * and source.
 */
package app.usecase

import app.model2.Cart
import app.model2.CartBatchUpdate
import com.norberen.store.pojo.models.OrderVariety
import network.Result2

class UpdateCartFromListUseCase(
    private val cartUpdateCartBatchUseCase: AddCartFacade,

) {
    suspend fun execute(
        list:List<OrderVariety>,
        action: String,
        source: String): Result2<Cart> {
        // Each variety gives one update with its id, add-to-cart quantity and default size, in
        // list order, so an empty list gives an empty batch.
        val lis =  list.map {
            CartBatchUpdate(
                it.varietyId,
                it.addToCartQuantity,
                it.defaultSelectedSize
            )
        }
        return cartUpdateCartBatchUseCase.execute(lis, action, source)

    }
}
