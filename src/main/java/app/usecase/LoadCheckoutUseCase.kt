/*
 * Loads a user's saved payment methods and cart concurrently for checkout and merges them into one
 * result. Both fetches are children of a single coroutineScope, so execute returns only after both
 * finish.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import com.norberen.store.pojo.models.SavedCard
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.Result2

class LoadCheckoutUseCase(
    private val getPaymentMethodsUseCase: GetPaymentMethodsForUserUseCase,
    private val getCartUseCase: GetCartUseCase
) {

    suspend fun execute(
        paymentType: String
    ): Result2<Pair<List<SavedCard>, Cart>> = coroutineScope {
        val getPaymentsDeferred = async {
            getPaymentMethodsUseCase.execute(paymentType)
        }
        val getCartDeferred = async {
            getCartUseCase.execute(UiState.Empty)
        }
        val cartResultData = getCartDeferred.await()
        val paymentMethodsResultData = getPaymentsDeferred.await()
        // A cart failure wins over a payment failure, so if both fail the cart failure is
        // returned.
        return@coroutineScope when {
            cartResultData is Result2.Failure -> {
                cartResultData
            }

            paymentMethodsResultData is Result2.Failure -> {
                paymentMethodsResultData
            }

            else -> {
                // The casts hold because both Failure cases returned above, and Result2 has only
                // Success and Failure, as the exhaustive when in RemoveCartUseCase shows.
                Result2.Success(
                    data = Pair(
                        (paymentMethodsResultData as Result2.Success).data,
                        (cartResultData as Result2.Success).data
                    )
                )
            }
        }
    }
}
