/*
 * Renders the cancel-order reason sheet and a single reason row in Compose previews. The sheet
 * previews pass the same set of no-op callbacks, so taps do nothing and only the uiState changes
 * between them: a three-reason list, that list with an ApiError, six reasons, and no reasons. The
 * defaultList helper at the bottom supplies the three-reason list to two of these previews.
 */
package app.cancelorder

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.model2.CancelOrderReasonItemUiState
import network.ApiError

@Suppress("MatchingDeclarationName", "MaximumLineLength", "MagicNumber")
object CancelSheetPreviews {
    @Preview
    @Composable
    internal fun CancelReasonItemPreview() {
        // Shows one row in its selected state with the divider turned off.
        CancelReasonItem(
            reason = CancelOrderReasonItemUiState(
                id = 1,
                reason = "Java Java is a Java is a powerful ",
                isSelected = true
            ),
            showDivider = false,
            onClickReason = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun DefaultSheetPreview() {
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(reasons = defaultList(), false),
            onClickReason = {},
            onClickSubmit = {},
            onClickRetry = {},
            onCloseSheet = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun LoadingSheetPreview() {
        // Uses the same three reasons as the default preview but also sets error to ApiError(1),
        // so the sheet is drawn with both reasons and an error present.
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                reasons = defaultList(),
                false,
                error = ApiError(1)
            ),
            onClickReason = {},
            onClickSubmit = {},
            onClickRetry = {},
            onCloseSheet = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun ListSheetPreview() {
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                reasons = mutableListOf<CancelOrderReasonItemUiState>().apply {
                    // Gives ids 0 through 5, and every item has the same "Test" label.
                    repeat(6) {
                        add(CancelOrderReasonItemUiState(id = it, reason = "Test"))
                    }
                },
                false,
            ),
            onClickReason = {},
            onClickSubmit = {},
            onClickRetry = {},
            onCloseSheet = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun EmptySheetPreview() {
        // Passes an empty reasons list to show how the sheet lays out with nothing to choose.
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                emptyList(), false
            ),
            onClickReason = {},
            onClickSubmit = {},
            onClickRetry = {},
            onCloseSheet = {},
        )
    }
}

/**
 * The label adds one to the index, so ids 0, 1 and 2 show as "Reason 1" through "Reason 3".
 */
private fun defaultList() = List(3) { CancelOrderReasonItemUiState(id = it, reason = "Reason ${it + 1}") }
