/*
 * Holds ready-made composable lambdas that render notification inbox UI from fixed sample data:
 * dismiss content, one list item, and the list screen in loaded, loading and error states. Every
 * callback passed in is an empty lambda, so user actions in these renderings change nothing.
 */
package app.ui.notifications

import androidx.compose.runtime.Composable
import app.model2.NotificationItem
import app.model2.PushNotification
import network.ApiError
import utils.ListUtils2

object NotificationInboxSingletons {

    internal val lambda1: @Composable () -> Unit = { DismissContent() }

    /**
     * Wraps one hard-coded push notification as a FireBaseNotification item. Its id, title, body,
     * time and type are literal values.
     */
    internal val lambda2: @Composable () -> Unit = {
        NotificationListItem(
            item = NotificationItem.FireBaseNotification(
                    pushNotification = PushNotification(
                            id = 1, title = "Hello",
                            body = "Now that we have finished going over fundamentals of the most important Data Structure and Algorithms",
                            time = "12:20PM",
                            type = "order",
                            senderid = "",
                            false
                    )),
            onMarkRead = {}
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        NotificationListScreen(
            state = NotificationInboxUiState(items = ListUtils2.itemList()),
            onRetry = {},
            onLoadMore = {},
            onMarkRead = {}
        )
    }

    /**
     * Sets only isLoading, so every other state field keeps its default.
     */
    internal val lambda4: @Composable () -> Unit = {
        NotificationListScreen(
            state = NotificationInboxUiState(isLoading = true),
            onRetry = {},
            onLoadMore = {},
            onMarkRead = {}
        )
    }

    /**
     * Builds the error state from an ApiError with code 1, and every other field keeps its
     * default.
     */
    internal val lambda5: @Composable () -> Unit = {
        NotificationListScreen(
            state = NotificationInboxUiState(error = ApiError(code = 1)),
            onRetry = {},
            onLoadMore = {},
            onMarkRead = {}
        )
    }

}
