/*
 * Holds inbox screen state; both error flags are computed once per instance, so copy(error = …)
 * recomputes them.
 */
package app.ui.notifications

import network.ApiError
import network.canShowErrorMessage
import network.canShowErrorScreen
import app.model2.NotificationItem

data class NotificationInboxUiState(
    val loading: Boolean = false,
    val notifications: List<NotificationItem> = emptyList(),
    val error: ApiError? = null
) {
    /**
     * Called on a nullable error, so these extensions must accept null.
     */
    val showErrorMessage = error.canShowErrorMessage
    val showErrorScreen  = error.canShowErrorScreen
}
