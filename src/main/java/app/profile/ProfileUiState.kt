/*
 * Holds the profile screen's state as one immutable value, with both error flags derived from
 * apiError.
 */
package app.profile

import network.ApiError
import network.canShowErrorDialog
import network.canShowErrorMessage

data class ProfileUiState(
    val name: String = "",
    val credit: Double = 0.0,
    val isEmailVerified: Boolean = false,
    val promotionNotificationEnabled: Boolean = false,
    val showVerifyEmailGenerateSuccessDialog: Boolean = false,
    val showProgressLoader: Boolean = false,
    val apiError: ApiError? = null,
    val logout: Boolean = false,
) {
    /**
     * These body properties are not constructor parameters, but copy() still recomputes them from
     * the new apiError.
     */
    val showErrorMessage: Boolean = apiError.canShowErrorMessage
    val showErrorDialog: Boolean = apiError.canShowErrorDialog
}
