/*
 * Deletes one or several cart items through the repository, after first reporting the removal to
 * the tracking use case, then tags the returned cart with the express delivery info. Both public
 * overloads pass their repository call to one private helper, which starts that call and the tag
 * lookup inside externalScope.
 */
package app.usecase

import app.model2.Cart
import app.repository2.CartRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import network.Result2

class CartItemDeleteUseCase(
	private val cartRepository: CartRepository,
	private val externalScope: CoroutineScope,
	private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
	private val trackDeleteCartItemUseCase: RemoveFromCartUseCase,
	private val defaultDispatcher: CoroutineDispatcher
) {
	suspend fun execute(cartItemId: Int, referral: String? = null, listName: String? = null): Result2<Cart> {
		// Tracking finishes before the deletion starts, because both are sequential suspend calls.
		trackDeleteCartItemUseCase.execute(cartItemId, referral, listName)
		return execute { cartRepository.deleteCartItem(cartItemId) }
	}

	suspend fun execute(cartItemIds: List<Int>, referral: String? = null, listName: String? = null): Result2<Cart> {
		trackDeleteCartItemUseCase.execute(cartItemIds, referral, listName)
		return execute { cartRepository.deleteCartItems(cartItemIds) }
	}

	// Runs the cart work and the express tag lookup in parallel; when both succeed, the tag is put on every cart item.
	private suspend fun execute(work: suspend () -> Result2<Cart>): Result2<Cart> {
		// The work belongs to externalScope, so cancelling the caller cancels only this await, not
		// the deletion.
		return externalScope.async {
			val cart = async { work() }
			val tag = async { expressDeliveryTimeTagUseCase.execute() }

			// The outer async still completes only after the tag child ends, even when the cart
			// result is returned early.
			when (val cartResult = cart.await()) {
				is Result2.Failure -> return@async cartResult
				is Result2.Success -> {
					when (val expressTagResult = tag.await()) {
						is Result2.Failure -> return@async cartResult
						is Result2.Success -> withContext(defaultDispatcher) {
							// The items are changed in place, so the returned cart is the
							// repository's own object.
							cartResult.data.cartItems.forEach { it.variety.expressInfo = expressTagResult.data }
							cartResult
						}
					}
				}
			}
		}.await()
	}
}
