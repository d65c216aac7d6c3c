package app.cancelorder

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.model2.CancelOrderReasonItemUiState
import network.ApiError
import util.defaultList

/**
 * MagicNumber covers preview-only literals such as the repeat count of six below.
 */
@Suppress("MatchingDeclarationName", "MaximumLineLength", "MagicNumber")
object CancelSheetPreviews {
    @Preview
    @Composable
    internal fun CancelReasonItemPreview() {
        // Selected but disabled, so this renders the selected item in its disabled state.
        CancelReasonItem(
            cancelReasonItem = CancelOrderReasonItemUiState(
                id = 1,
                displayName = "Java Java is a Java is a powerful ",
                isSelected = true
            ),
            onSelect = {},
            isEnabled = false,
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun DefaultSheetPreview() {
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(list = defaultList(), false),
            onCancel = {},
            onRetry = {},
            onSelect = {},
            onSubmit = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun LoadingSheetPreview() {
        // A non-null apiError is passed alongside the default list, so the screen renders with an
        // error present.
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                list = defaultList(),
                false,
                apiError = ApiError(1)
            ),
            onCancel = {},
            onRetry = {},
            onSelect = {},
            onSubmit = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun ListSheetPreview() {
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                list = mutableListOf<CancelOrderReasonItemUiState>().apply {
                    // Ids run 0 to 5, giving six rows that share one label and differ only by id.
                    repeat(6) {
                        add(CancelOrderReasonItemUiState(id = it, displayName = "Test"))
                    }
                },
                false,
            ),
            onCancel = {},
            onRetry = {},
            onSelect = {},
            onSubmit = {},
        )
    }

    @Preview(showBackground = true, device = Devices.PHONE)
    @Composable
    internal fun EmptySheetPreview() {
        // Only this preview sets isCancellable, explicitly true, over the default list.
        OrderCancelReasonScreen(
            uiState = CancelOrderReasonUiState(
                defaultList(), false, isCancellable = true
            ),
            onCancel = {},
            onRetry = {},
            onSelect = {},
            onSubmit = {},
        )
    }
}
