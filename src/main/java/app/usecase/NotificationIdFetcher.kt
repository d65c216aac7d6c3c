/*
 * Fetches a notification id from the repository while holding a mutex, so concurrent callers read
 * one at a time.
 */
package app.usecase

import app.repository2.NotificationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NotificationIdFetcher (
    private val notificationRepository: NotificationRepository
) {

    private val mutex by lazy { Mutex() }

    suspend fun execute(): Int = mutex.withLock {
        notificationRepository.getNotificationId()
    }
}
