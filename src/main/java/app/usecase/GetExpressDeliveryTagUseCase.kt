/*
 * Returns the express delivery time tag only when the user's current delivery type is express
 * delivery and the fetched tag is not empty.
 */
package app.usecase

import app.error.UiState
import app.repository2.AccountService
import app.repository2.DeliveryService
import app.util2.isNotNullOrEmpty
import network.ApiError
import network.Result2

class GetExpressDeliveryTagUseCase(
    private val servicesRepository: DeliveryService,
    private val userRepository: AccountService
) {
    suspend fun execute(): Result2<String> {
        when (val userDetails = userRepository.getUserDetails(UiState.Ready)) {
            is Result2.Success -> {
                if (userDetails.data.currentDeliveryType == "express_delivery") {
                    val result = servicesRepository.getExpressDeliveryTimeTag(UiState.Loading)
                    // A failed fetch, or a null or empty tag, falls through to the shared failure
                    // below.
                    if (result is Result2.Success && result.data.isNotNullOrEmpty()) {
                        return result
                    }
                }
            }

            else -> {}
        }
        // Every other path ends here, including a failure to load user details.
        return Result2.Failure(ApiError(11))
    }
}
