/*
 * Loads the user's details and returns the toolbar color for their current delivery type. If the
 * user details cannot be loaded, that failure is returned as is and no color is requested.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import network.Result2

class FetchToolbarColorUseCase(
    private val userRepository: AccountService,
    private val appRepository: PreferencesRepository,
) {
    suspend fun execute(): Result2<String> {
        when (val userDetails = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> {
                return appRepository.getToolbarColor(userDetails.data.currentDeliveryType)
            }

            is Result2.Failure -> {
                return userDetails
            }
        }
    }
}
