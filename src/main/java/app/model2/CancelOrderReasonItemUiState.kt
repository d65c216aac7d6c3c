/*
 * Row state for one cancel reason; isSelected is false unless given.
 */
package app.model2

data class CancelOrderReasonItemUiState(
    val id: Int,
    val reason: String,
    val isSelected: Boolean = false
)
