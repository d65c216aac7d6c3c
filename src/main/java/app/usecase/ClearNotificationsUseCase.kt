/*
 * Deletes the given notifications, resets the notification id, then returns the repository's full
 * list, all in one coroutine started on the injected scope.
 */
package app.usecase

import app.model2.NotificationItem
import app.repository2.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.Result2

class ClearNotificationsUseCase(
    private val notificationRepository: NotificationRepository,
    private val externalScope: CoroutineScope
) {
    suspend fun execute(notifications: List<NotificationItem>): Result2<List<NotificationItem>> {
        // Because the block runs in externalScope, cancelling the caller only abandons this await,
        // and the block still runs to its end.
        return externalScope.async {
            // Delete all notifications
            notificationRepository.deleteAllNotifications(notifications)
            notificationRepository.resetNotificationId()
            // Return the updated list of notifications
            notificationRepository.getAllNotifications()
        }.await()
    }
}
