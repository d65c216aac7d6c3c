/*
 * Builds a checkout confirmation message by fetching a template for the given state and filling
 * its placeholders with the user's current branch and the selected time slot's date and time.
 * Control runs strictly in sequence: template, then user details, then time slot, then text
 * substitution on the default dispatcher.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.CheckoutRepository
import app.repository2.TimeSlotService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.Result2
import network.getValue

class CheckoutMessageUseCase(
    private val userRepository: AccountService,
    private val timeSlotRepository: TimeSlotService,
    private val clickCollectRepository: CheckoutRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {

    suspend fun execute(uiState: UiState): Result2<String> {
        // A template failure returns at once, so neither user details nor the time slot is
        // requested.
        return when (val checkoutConfirmation = clickCollectRepository.getCheckoutMessage(uiState)) {
            is Result2.Failure -> checkoutConfirmation
            is Result2.Success -> {
                // User details are always requested with UiState.Ready, whatever state the caller
                // passed in.
                val userDetails = userRepository.getUserDetails(UiState.Ready)
                val selectedTimeSlot = timeSlotRepository.getSelectedTimeSlot()
                // If both lookups fail, the user-details failure is returned because it is checked
                // first.
                when {
                    userDetails is Result2.Failure -> return userDetails
                    selectedTimeSlot is Result2.Failure -> return selectedTimeSlot
                    else -> withContext(defaultDispatcher) {
                        // Each replace swaps every occurrence of its placeholder, and a missing
                        // placeholder leaves the text unchanged; for example "Collect at {branch}"
                        // with branch "Leeds" becomes "Collect at Leeds".
                        return@withContext Result2.Success<String>(
                            checkoutConfirmation.data.replace(
                                "{branch}",
                                userDetails.getValue().currentBranchName
                            )
                                .replace(
                                    "{date}",
                                    selectedTimeSlot.getValue().formattedDate
                                )
                                .replace(
                                    "{slot_time_formatted}",
                                    selectedTimeSlot.getValue().formattedTime
                                )
                        )
                    }
                }
            }
        }
    }


}
