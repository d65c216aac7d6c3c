/*
 * Deletes a saved payment card for the user's current branch and returns the card list together
 * with a cart. The public execute reads currentBranchId from the user details, and the private
 * overload then deletes the card. If cards remain, the first one is selected for checkout;
 * otherwise the cart is only reloaded. Any Failure is returned unchanged and stops the later
 * steps.
 */
package app.usecase

import app.error.UiState
import app.model2.Cart
import app.repository2.AccountService
import app.repository2.PaymentRepository
import com.norberen.store.pojo.models.SavedCard
import network.Result2

class DeletePaymentMethodUseCase(
    private val paymentMethodRepository: PaymentRepository,
    private val userRepository: AccountService,
    private val getCartUseCase: GetCartUseCase,
    private val paymentMethodSelectUseCase: CheckoutPaymentUseCase
) {

    /**
     * paymentId, paymentToken and index pass through untouched; only the branch id is looked up
     * here.
     */
    suspend fun execute(
        paymentId: String,
        paymentToken: String,
        index: Int
    ): Result2<Pair<List<SavedCard>, Cart>> {
        return when (val result = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> {
                val currentBranchId: Int = result.data.currentBranchId
                return this.execute(paymentId, currentBranchId, paymentToken, index)
            }

            is Result2.Failure -> {
                result
            }
        }
    }

    private suspend fun execute(
        paymentId: String,
        branchId: Int,
        paymentToken: String,
        index: Int
    ): Result2<Pair<List<SavedCard>, Cart>> {
        return when (
            val result =
                paymentMethodRepository.deletePaymentMethod(paymentId, branchId, paymentToken)
        ) {
            is Result2.Success -> {
                val paymentData: List<SavedCard> = result.data
                if (paymentData.isEmpty()) {
                    // No saved method left to select, so only the cart is reloaded
                    when (val cartResult = getCartUseCase.execute(UiState.Empty)) {
                        is Result2.Success -> Result2.Success(Pair(paymentData, cartResult.data))
                        is Result2.Failure -> cartResult
                    }
                } else {
                    // The first card in the list returned by the delete call becomes the checkout
                    // method, with index forwarded. For example, if the call returns [B, C], card
                    // B is selected.
                    when (
                        val selectPaymentMethodResult =
                            paymentMethodSelectUseCase.execute(paymentData[0].id, index)
                    ) {
                        is Result2.Success -> {
                            // The flag is set only after selection succeeds, so the returned list
                            // marks the card that was just selected.
                            paymentData[0].isSelected = true
                            Result2.Success(Pair(paymentData, selectPaymentMethodResult.data))
                        }

                        is Result2.Failure -> selectPaymentMethodResult
                    }
                }
            }

            is Result2.Failure -> result
        }
    }
}
