/*
 * Local notification store and click tracking, all as suspend calls. Lists and the unread count
 * come wrapped in Result2; deletes, tracking and inserts return nothing.
 */
package app.repository2

import app.model2.NotificationItem
import network.Result2

interface NotificationRepository {
    suspend fun getNotificationId(): Int
    suspend fun resetNotificationId()


    suspend fun getUnReadNotificationCount(): Result2<Long>
    suspend fun getAllNotifications(): Result2<List<NotificationItem>>
    suspend fun deleteAllNotifications()
    suspend fun deleteNotification(notification: NotificationItem)
    /**
     * Overload of the no-argument delete that takes an explicit list.
     */
    suspend fun deleteAllNotifications(notifications: List<NotificationItem>)
    suspend fun trackNotificationClick(notification: NotificationItem)

    /**
     * Overload that takes a raw Long id instead of a NotificationItem.
     */
    suspend fun trackNotificationClick(id: Long)

    suspend fun insertNotification(
        title: String,
        message: String,
        receivedAt: Long,
        type: String,
        action: String,
        notificationId: Long
    )
}
