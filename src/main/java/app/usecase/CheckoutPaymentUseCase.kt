/*
 * Selects a payment method for a cart while fetching the express-delivery tag at the same time,
 * then writes that tag onto the variety of every cart item. Both execute overloads run the two
 * calls as sibling async jobs inside coroutineScope, so an exception thrown by either cancels the
 * other and propagates to the caller. The value returned always comes from the repository's
 * selection, and the tag is added only when both results are Success. The one-argument overload
 * first loads the cart to get its id.
 */
package app.usecase

import app.error.UiState as CartRequest
import app.model2.Cart
import app.repository2.PaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.Result2

class CheckoutPaymentUseCase(
    private val paymentMethodRepository: PaymentRepository,
    private val getCartUseCase: GetCartUseCase,
    private val expressDeliveryTimeTagUseCase: GetExpressDeliveryTagUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Uses the given cartId directly, without loading the cart first.
     */
    suspend fun execute(paymentMethodHashedId: String, cartId: Int): Result2<Cart> {
        return coroutineScope {
            val selectPaymentMethodJob = async {
                paymentMethodRepository.selectPaymentMethod(
                    paymentMethodHashedId,
                    cartId
                )
            }

            val expressDeliveryTimeTagJob = async {
                expressDeliveryTimeTagUseCase.execute()
            }

            // Both jobs are awaited before checking, and a non-Success tag result is simply
            // dropped, leaving the selection result returned untagged.
            val selectPaymentMethodResult = selectPaymentMethodJob.await()
            val expressTagResult = expressDeliveryTimeTagJob.await()

            if (
                selectPaymentMethodResult is Result2.Success
                && expressTagResult is Result2.Success
            ) {
                // Mutates the items of the Cart inside the Success result in place and returns
                // that same result object, so with three items all three get the same tag value.
                withContext(defaultDispatcher) {
                    selectPaymentMethodResult.data.cartItems.forEach {
                        it.variety.expressInfo = expressTagResult.data
                    }
                    selectPaymentMethodResult
                }
            } else {
                selectPaymentMethodResult
            }
        }
    }

    suspend fun execute(paymentMethodHashedId: String): Result2<Cart> {
        return coroutineScope {
            // The cart must load first because its id feeds the selection call, and only then do
            // the two jobs start in parallel.
            val cartResult = getCartUseCase.execute(CartRequest.Empty)
            if (cartResult is Result2.Success) {
                val selectPaymentMethodJob = async {
                    paymentMethodRepository.selectPaymentMethod(
                        paymentMethodHashedId,
                        cartResult.data.id
                    )
                }

                val expressDeliveryTimeTagJob = async {
                    expressDeliveryTimeTagUseCase.execute()
                }

                val selectPaymentMethodResult = selectPaymentMethodJob.await()
                val expressTagResult = expressDeliveryTimeTagJob.await()

                if (
                    selectPaymentMethodResult is Result2.Success
                    && expressTagResult is Result2.Success
                ) {
                    withContext(defaultDispatcher) {
                        selectPaymentMethodResult.data.cartItems.forEach {
                            it.variety.expressInfo = expressTagResult.data
                        }
                        selectPaymentMethodResult
                    }
                } else {
                    selectPaymentMethodResult
                }
            } else {
                // A failed cart load is returned as is, so neither the repository nor the tag call
                // runs.
                cartResult
            }
        }
    }
}
