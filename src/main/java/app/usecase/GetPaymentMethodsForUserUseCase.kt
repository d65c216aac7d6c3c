/*
 * Looks up the current user, then fetches saved cards for that user's current branch, passing the
 * payload through unchanged; a failed user lookup is returned before the payment repository is
 * called.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.PaymentRepository
import com.norberen.store.pojo.models.SavedCard
import network.Result2

class GetPaymentMethodsForUserUseCase(
    private val paymentMethodRepository: PaymentRepository,
    private val userRepository: AccountService
) {
    suspend fun execute(paymentInputPayload: String): Result2<List<SavedCard>> {
        val userResult = userRepository.getUserDetails(UiState.Ready)
        val user = when (userResult) {
            is Result2.Success -> userResult.data
            is Result2.Failure -> return userResult // If failed, return the error
        }

        // Only the branch id is taken from the user, so the card query is keyed by branch.
        val branchId = user.currentBranchId
        // Get the payment methods for the branch
        return paymentMethodRepository.getPaymentMethods(paymentInputPayload, branchId)
    }
}
