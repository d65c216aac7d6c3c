/*
 * Fetches expirable credits for the given days value and wraps each Credit in a CreditState.Item,
 * keeping the list order. A Failure from the account service is returned as it is. On Success, the
 * mapping runs on the injected default dispatcher and the result is wrapped again in
 * Result2.Success.
 */
package app.usecase

import app.model2.Credit
import app.model2.CreditState
import app.repository2.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2

class ExpirableCreditsUseCase(
    private val userRepository: AccountService,
    private val defaultDispatcher: CoroutineDispatcher,
) {
    suspend fun execute(days: Int): Result2<List<CreditState.Item>> {
        val resultCredits = userRepository.getExpirableCredits(days)
        return when (resultCredits) {
            is Result2.Failure -> resultCredits
            is Result2.Success -> {
                val creditItems = getCreditItemModels(resultCredits.data)
                Result2.Success(creditItems)
            }
        }
    }

    private suspend fun getCreditItemModels(credits: List<Credit>): List<CreditState.Item> =
        withContext(defaultDispatcher) {
            credits.map { credit ->
                CreditState.Item(credit)
            }
        }
}
