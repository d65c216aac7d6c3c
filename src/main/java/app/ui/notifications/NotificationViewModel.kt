/*
 * Keeps the notification inbox screen state in a StateFlow and changes it when the UI calls in.
 * Fetching, deleting one item and deleting all go through the base get helper with onInboxMessages
 * as the callback, so their Result2 is handled in one place that sets either the list or the
 * error. Marking an item clicked edits the current list locally with no repository call. Click
 * tracking goes to the repository and leaves the state alone.
 */
package app.ui.notifications

import androidx.lifecycle.viewModelScope
import app.model2.NotificationItem
import app.model2.copyWithClicked
import app.model2.getId
import app.model2.isClicked
import app.repository2.NotificationRepository
import app.usecase.ClearNotificationsUseCase
import app.usecase.DeleteNotificationUseCase
import network.Result2
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NotificationViewModel(
    private val notificationRepository: NotificationRepository,
    private val deleteNotificationUseCase: DeleteNotificationUseCase,
    private val deleteNotificationsUseCase: ClearNotificationsUseCase,//delete all
    private val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _notificationState: MutableStateFlow<NotificationInboxUiState> by lazy {
        MutableStateFlow(NotificationInboxUiState(true))
    }

    val notificationState: StateFlow<NotificationInboxUiState> =
        _notificationState.asStateFlow()

    /**
     * Success replaces the whole list with result.data and clears the error. Failure keeps the
     * previous list and only stores apiError, so old items stay visible beside the error. Both
     * cases end loading.
     */
    private fun onInboxMessages(result: Result2<List<NotificationItem>>) {
        when (result) {
            is Result2.Success -> {
                _notificationState.update {
                    it.copy(
                        loading = false,
                        notifications = result.data,
                        error = null
                    )
                }
            }
            is Result2.Failure -> {
                _notificationState.update { it.copy(loading = false, error = result.apiError) }
            }
        }
    }

    fun getNotifications() {
        viewModelScope.launch {
            // Loading is shown only while no items are held, so with three cached items a refresh
            // keeps loading false and the list stays on screen.
            _notificationState.update {
                it.copy(
                    loading = _notificationState.value.notifications.isEmpty(),
                    error = null,
                )
            }
        }
        get(
            scope = viewModelScope,
            work = { notificationRepository.getAllNotifications() },
            callback = ::onInboxMessages,
        )
    }

    /**
     * Already clicked items are skipped. Otherwise the item with the matching id is swapped for a
     * clicked copy, built on defaultDispatcher. If no id matches, the list is published unchanged.
     */
    fun setNotificationClicked(notification: NotificationItem) {
        if (!notification.isClicked()) {
            viewModelScope.launch {
                val updatedNotifications = withContext(defaultDispatcher) {
                    val updatedList = _notificationState.value.notifications.toMutableList()
                    val index = updatedList.indexOfFirst { it.getId() == notification.getId() }
                    if (index != -1) {
                        val oldNotification = updatedList[index]
                        updatedList[index] = oldNotification.copyWithClicked(clicked = true)
                    }
                    updatedList
                }
                _notificationState.update { it.copy(notifications = updatedNotifications) }
            }
        }
    }


    /**
     * The current in-memory list goes to the use case, and the list in its result becomes the new
     * state.
     */
    fun deleteAllNotifications() {
        get(
            scope = viewModelScope,
            work = {
                deleteNotificationsUseCase.execute(_notificationState.value.notifications)
            },
            callback = ::onInboxMessages,
        )
    }


    //This is for individual notification deletion
    fun deleteNotification(notification: NotificationItem) {
        get(
            scope = viewModelScope,
            work = { deleteNotificationUseCase.execute(notification) },
            callback = ::onInboxMessages,
        )
    }

    /**
     * The call is launched in viewModelScope without waiting, and the state flow is not changed.
     */
    fun trackNotificationClicked(notification: NotificationItem) {
        viewModelScope.launch {
            notificationRepository.trackNotificationClick(notification)
        }
    }

}
