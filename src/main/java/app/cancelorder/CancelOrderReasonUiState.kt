/*
 * Holds the cancel-reason screen state and derives its flags from it.
 */
package app.cancelorder

import app.model2.CancelOrderReasonItemUiState
import app.model2.Order
import network.ApiError

data class CancelOrderReasonUiState(
    val reasons: List<CancelOrderReasonItemUiState> = emptyList(),
    val isSubmitting: Boolean = false, // submit in progress
    val showProgress: Boolean = false,
    val order: Order? = null, // set once the order is cancelled
    val error: ApiError? = null,
) {

    /**
     * Submit stays off while a submit is running, or when no reason is selected, including when
     * the list is empty.
     */
    val enableSubmit = !isSubmitting && reasons.any { it.isSelected }

    val orderCancelled = order != null
}
