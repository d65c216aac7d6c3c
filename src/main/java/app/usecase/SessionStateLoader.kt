/*
 * Builds the session's AppState by starting five repository and use-case lookups concurrently,
 * waiting for all of them, and turning non-success results into defaults: false for first launch
 * and null for the user, API key and token. Because this runs inside coroutineScope, an exception
 * thrown by any lookup cancels the others and propagates out of execute.
 */
package app.usecase

import app.error.UiState
import app.model2.AppState
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import network.Result2
import network.successOr

class SessionStateLoader(
    private val userRepository: AccountService,
    private val getApiKeyUseCase: GetApiKeyUseCase,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val appRepository: PreferencesRepository,
) {
    suspend fun execute(): AppState = coroutineScope {
        // Launch each operation concurrently
        val singleTimeLaunchDeferred = async { appRepository.isAppFirstTimeLaunch() }
        val userDetailsDeferred = async { userRepository.getUserDetails(UiState.Ready) }
        val apiKeyDeferred = async { getApiKeyUseCase.execute() }
        val authTokenDeferred = async { getAuthTokenUseCase.execute() }
        val isServiceSelectedDeferred = async { userRepository.getAddressSelectionServiceSelected() }

        // Await all results
        val singleTimeLaunchResult = singleTimeLaunchDeferred.await()
        val userDetailsResult = userDetailsDeferred.await()
        val apiKeyResult = apiKeyDeferred.await()
        val authTokenResult = authTokenDeferred.await()
        val isServiceSelected = isServiceSelectedDeferred.await()

        // Address selection is required only when a user is loaded and either the user's flag or
        // the service-selected flag is true, so no user gives false even if the service flag is
        // set.
        val userDetails = (userDetailsResult as? Result2.Success)?.data
        // Construct AppState with results
        AppState(
            isFirstTimeLaunch = singleTimeLaunchResult.successOr(false),
            user = userDetails,
            apiKey = (apiKeyResult as? Result2.Success)?.data,
            isAddressSelectionRequired = userDetails != null && (userDetails.isAddressSelectionRequired || isServiceSelected),
            authToken = (authTokenResult as? Result2.Success)?.data
        )
    }
}
