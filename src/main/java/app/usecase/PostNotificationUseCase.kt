/*
 * Stores a received notification without making the caller suspend: invoke launches the insert in
 * externalScope and returns the launched Job right away.
 */
package app.usecase

import app.repository2.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostNotificationUseCase(
    private val notificationRepository: NotificationRepository,
    private val externalScope: CoroutineScope
) {
    operator fun invoke(
        title: String,
        message: String,
        receivedAt: Long,
        type: String,
        action: String,
        notificationId: Long
    ) = externalScope.launch {
        // Any exception here goes to externalScope's handling, not to the caller of invoke.
        notificationRepository.insertNotification(
            title = title,
            message = message,
            receivedAt = receivedAt,
            type = type,
            action = action,
            notificationId = notificationId
        )
    }
}
