/*
 * Renders the notification inbox. The stateful NotificationListScreen collects the view model's
 * state flow with lifecycle awareness, sets the toolbar type from that state and requests
 * notifications once. It then passes the state and wrapped callbacks to the stateless overload.
 * That overload chooses among loading, list, error and empty content, and may also raise an error
 * message. Each list row sits in a swipe-to-dismiss container whose start-ward swipe deletes it.
 * Previews feed hand-built NotificationInboxUiState values straight into the stateless overload.
 */
package app.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.model2.NotificationItem
import app.model2.PushNotification
import app.model2.getId
import app.model2.getMessage
import app.model2.getReceivedAt
import app.model2.getTitle
import app.model2.isClicked
import app.ui.empty.EmptyScreen
import app.ui.empty.ErrorScreen
import app.ui.empty.showErrorMessage
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.darkGrey
import app.ui.theme.lightGreen
import app.ui.theme.lightGrey
import app.ui.theme.red
import app.ui.theme.white
import app.ui.views.SwipeItemToDismiss

import com.norberen.store.R
import network.ApiError
import com.norberen.store.ui.base.ToolbarViewModel

@Composable
private fun DismissContent() {
    // Full-size red box with the delete label pinned to its end edge; NotificationList hands it to
    // SwipeItemToDismiss as the second content lambda for every row.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.red)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = stringResource(R.string.delete),
            color = MaterialTheme.colors.white,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NotificationList(
    notifications: List<NotificationItem>,
    onClickNotification: (NotificationItem) -> Unit,
    onSwipeToDeleteNotification: (NotificationItem) -> Unit
) {
    // The test tag lets UI tests locate the list; the list fills the space the enclosing Box gives
    // it.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .testTag("notificationList")
    ) {
        // Keying by getId ties each row's remembered state (dismiss state, updated item) to the
        // notification rather than its position, so removing one row does not move its swipe state
        // onto a neighbour; LazyColumn throws if two items share an id.
        items(
            items = notifications,
            key = { it.getId() }
        ) { item ->
            val currentItem by rememberUpdatedState(newValue = item)
            // confirmStateChange is captured when the dismiss state is first remembered, so it
            // reads currentItem through rememberUpdatedState to act on the latest item for this
            // key. Returning true for every value accepts every state change, so a swipe toward
            // the end can also settle without deleting anything.
            val dismissState = rememberDismissState(
                confirmStateChange = {
                    if (it == DismissValue.DismissedToStart) {
                        // Only DismissedToStart triggers deletion; any other target value passes
                        // through unchanged.
                        onSwipeToDeleteNotification(currentItem)
                    }
                    return@rememberDismissState true
                }
            )
            // animateItem animates placement when other rows are removed or reordered; the first
            // lambda draws the row and the second draws DismissContent.
            SwipeItemToDismiss(
                Modifier.animateItem(),
                dismissState,
                {
                    NotificationListItem(
                        notification = item,
                        onClick = onClickNotification
                    )
                },
                {
                    DismissContent()
                }
            )
        }
    }
}

@Composable
private fun NotificationListItem(
    notification: NotificationItem,
    onClick: (NotificationItem) -> Unit
) {
    // Background marks read state: white once isClicked() is true, light green while it is false.
    // Square corners and the bottom divider make consecutive cards read as one continuous list.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(notification) },
        shape = RoundedCornerShape(0.dp),
        backgroundColor = if (notification.isClicked()) MaterialTheme.colors.white else MaterialTheme.colors.lightGreen
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // orEmpty turns a null title into an empty line, so the card keeps its padding and
            // layout.
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp
                ),
                text = notification.getTitle().orEmpty(),
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.black,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                ),
                text = notification.getMessage().orEmpty(),
                style = MaterialTheme.typography.subtitle2,
                color = MaterialTheme.colors.darkGrey
            )
            // align(Alignment.End) puts the received time at the right edge of the Column, so it
            // only needs end padding.
            Text(
                modifier = Modifier
                    .padding(
                        end = 12.dp,
                        top = 8.dp
                    )
                    .align(Alignment.End),
                text = notification.getReceivedAt().orEmpty(),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.darkGrey
            )
            // A thin divider separates each card from the next.
            Divider(
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.lightGrey,
                thickness = 0.3.dp
            )
        }
    }
}

@Preview
@Composable
private fun NotificationListItemPreview() {
    // The preview body is empty, so it renders only the theme.
    PandaAppTheme {
    }
}

@Composable
fun NotificationListScreen(
    viewModel: NotificationViewModel,
    toolbarViewModel: ToolbarViewModel,
    onClickNotification: (NotificationItem) -> Unit
) {
    // Reading .value gives the current state; each new emission recomposes this function.
    // Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.notificationState.collectAsStateWithLifecycle().value

    // Keyed on the whole uiState, so the effect restarts for every state that differs by equality,
    // including loading and error states, and recomputes the toolbar type each time.
    LaunchedEffect(key1 = uiState, block = {
        // toolbar type 11 when there are notifications, otherwise 3
        toolbarViewModel.setToolbarType(
            if (uiState.notifications.isNotEmpty()) 11 else 3
        )
    })

    // A Unit key runs this once when the screen enters composition and again only if it leaves and
    // re-enters; retry reuses the same getNotifications call.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getNotifications()
    })

    // The click wrapper calls setNotificationClicked, then trackNotificationClicked, and only then
    // forwards the notification to the caller.
    NotificationListScreen(
        uiState = uiState,
        onClickNotification = { notification ->
            viewModel.setNotificationClicked(notification = notification)
            viewModel.trackNotificationClicked(notification = notification)
            onClickNotification(notification)
        },
        onSwipeToDelete = {
            viewModel.deleteNotification(notification = it)
        },
        onClickRetry = viewModel::getNotifications
    )
}

@Preview
@Composable
private fun NotificationListScreenEmptyPreview() {
    PandaAppTheme {
        // Only the notification list is set; every other field keeps its default.
        NotificationListScreen(
            uiState = NotificationInboxUiState(
                notifications = emptyList(),
            ),
            onClickNotification = {},
            onSwipeToDelete = {},
            onClickRetry = {}
        )
    }
}

@Preview
@Composable
private fun NotificationListScreenErrorPreview() {
    PandaAppTheme {
        // The notification list keeps its default, so rendering reaches the else branch. Whether
        // ErrorScreen or EmptyScreen shows depends on showErrorScreen as NotificationInboxUiState
        // derives it.
        NotificationListScreen(
            uiState = NotificationInboxUiState(
                loading = false,
                error = ApiError(errorMessage = "NetworkError")
            ),
            onClickNotification = {},
            onSwipeToDelete = {},
            onClickRetry = {}
        )
    }
}

@Preview
@Composable
private fun NotificationListScreenLoadingPreview() {
    PandaAppTheme {
        // The loading flag wins over every other branch, so this shows only the loading screen.
        NotificationListScreen(
            uiState = NotificationInboxUiState(
                loading = true
            ),
            onClickNotification = {},
            onSwipeToDelete = {},
            onClickRetry = {}
        )
    }
}

@Preview
@Composable
private fun NotificationListScreenPreview() {
    // Builds ten unclicked items with ids 0 through 9, keeping list keys unique and every card
    // light green.
    val list = mutableListOf<NotificationItem>()
    for (i in 0 until 10) {
        list.add(
            NotificationItem.FireBaseNotification(
                PushNotification(
                    id = i.toLong(),
                    title = "Hello",
                    message = "Now that we have finished going over fundamentals of the most important Data Structure and Algorithms",
                    receivedAt = "12:20PM",
                    type = "order",
                    action = "",
                    isClicked = false
                )
            )
        )
    }
    PandaAppTheme {
        NotificationListScreen(
            uiState = NotificationInboxUiState(
                notifications = list
            ),
            onClickNotification = {},
            onSwipeToDelete = {},
            onClickRetry = {}
        )
    }
}

@Composable
fun NotificationListScreen(
    uiState: NotificationInboxUiState,
    onClickNotification: (NotificationItem) -> Unit,
    onSwipeToDelete: (NotificationItem) -> Unit,
    onClickRetry: () -> Unit,
) {
    // The Surface fills the screen with the theme background, behind whichever branch renders.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        color = MaterialTheme.colors.background
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order sets priority: loading hides even a non-empty list; a non-empty list
            // shows even when an error is present; the error or empty screen appears only when not
            // loading and the list is empty.
            when {
                uiState.loading -> {
                    NotificationInboxLoadingScreen()
                }

                uiState.notifications.isNotEmpty() -> {
                    NotificationList(
                        notifications = uiState.notifications,
                        onClickNotification = onClickNotification,
                        onSwipeToDeleteNotification = onSwipeToDelete
                    )
                }

                else -> {
                    // showErrorScreen picks the full-screen error with a retry button over the
                    // empty-state screen.
                    if (uiState.showErrorScreen) {
                        ErrorScreen(
                            modifier = Modifier.fillMaxHeight(),
                            apiError = uiState.error,
                            onClickRetry = onClickRetry
                        )
                    } else {
                        EmptyScreen(
                            modifier = Modifier.fillMaxHeight(),
                            title = stringResource(R.string.no_notifications_found),
                            iconResId = R.drawable.ic_list
                        )
                    }
                }
            }
            // This check sits outside the when, so the error message can appear over any branch,
            // including a populated list.
            if (uiState.showErrorMessage) {
                showErrorMessage(context = LocalContext.current, apiError = uiState.error)
            }
        }
    }
}
