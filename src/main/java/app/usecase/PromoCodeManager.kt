/*
 * Adds or removes a promo code on a cart through the repository while fetching the express
 * delivery tag at the same time. When both calls succeed, the tag is written onto each item of the
 * returned cart. A failed tag lookup never fails the promo operation; the repository result is
 * returned either way.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.model2.PromoCode
import app.repository2.PromoOrderRepository
import network.Result2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PromoCodeManager(
    private val getCartUseCase: GetCartUseCase,
    private val checkoutRepository: PromoOrderRepository,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Looks up the current cart first and uses its id; if that lookup fails, its failure is
     * returned and no promo call is made.
     */
    suspend fun addPromoCode(promoCode: String): Result2<Pair<PromoCode, Cart>> {
        when(val cartResult = getCartUseCase.execute(UiState.Empty)) {
            is Result2.Success -> {
                return execute { checkoutRepository.addPromoCode(cartResult.data.id, promoCode) }
            }
            is Result2.Failure -> return cartResult
        }
    }

    /**
     * Skips the cart lookup and trusts the caller's cartId.
     */
    suspend fun addPromoCode(promoCode: String, cartId: Int): Result2<Pair<PromoCode, Cart>> {
        return execute{ checkoutRepository.addPromoCode(cartId, promoCode) }
    }

    // Runs the work alongside the express delivery tag lookup and stamps the tag onto every cart item.
    private suspend fun <T> execute(work: suspend () -> Result2<T>): Result2<T> = coroutineScope {
        val expressInfo = async { expressDeliveryTimeTagUseCase.execute() }
        // Both jobs start before either await, so the tag lookup and the repository call overlap.
        val payment = async { work() }

        val expressTagResult = expressInfo.await()
        val promoCodeResult = payment.await()

        if (promoCodeResult is Result2.Success && expressTagResult is Result2.Success) {
            withContext(defaultDispatcher) {
                (promoCodeResult.data as Pair<PromoCode, Cart>).second.cartItems.forEach {
                    it.variety.expressInfo = expressTagResult.data
                }
            }
        }

        // If only the tag lookup failed, the cart items keep their previous expressInfo.
        return@coroutineScope promoCodeResult
    }

    /**
     * Same concurrent pattern as execute, written out because the result here is a bare Cart.
     */
    suspend fun deletePromoCode(cartId: Int): Result2<Cart> = coroutineScope{
        val expressInfo = async { expressDeliveryTimeTagUseCase.execute() }
        val payment = async { checkoutRepository.deletePromoCode(cartId) }

        val expressTagResult = expressInfo.await()
        val promoCodeResult = payment.await()

        if (promoCodeResult is Result2.Success && expressTagResult is Result2.Success) {
            withContext(defaultDispatcher) {
                promoCodeResult.data.cartItems.forEach {
                    it.variety.expressInfo = expressTagResult.data
                }
            }
        }

        return@coroutineScope promoCodeResult
    }


}
