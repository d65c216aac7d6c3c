/*
 * Launches click tracking for a notification id on the injected scope and returns the Job, so the
 * call is not tied to the caller's own coroutine.
 */
package app.usecase

import app.repository2.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationClickTracker(
    private val notificationRepository: NotificationRepository,
    private val externalCoroutineScope: CoroutineScope
) {
     operator fun invoke(notificationId: Long): Job {
        return externalCoroutineScope.launch {
            notificationRepository.trackNotificationClick(notificationId)
        }
    }
}
