/*
 * Deletes one notification and returns the repository's refreshed list, with both calls run in
 * order inside a coroutine on the injected scope.
 */
package app.usecase

import app.model2.NotificationItem
import app.repository2.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import network.Result2

class DeleteNotificationUseCase(
    private val notificationRepository: NotificationRepository,
    private val externalScope: CoroutineScope
) {
    suspend fun execute(notification: NotificationItem): Result2<List<NotificationItem>> {
        // The caller suspends on await, and an exception thrown inside the block comes out of
        // await here.
        return externalScope.async {
            // Delete the notification
            notificationRepository.deleteNotification(notification)
            // Return the updated list of notifications
            notificationRepository.getAllNotifications()
        }.await()
    }
}
