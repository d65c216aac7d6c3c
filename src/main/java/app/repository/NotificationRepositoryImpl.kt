/*
 * Merges notifications from two sources, a lazily created engagement tracker and a local DAO
 * table, into one count and one list, and sends clicks and deletes to whichever source owns each
 * item. Reads start both sources at once with async inside coroutineScope, so if one fails the
 * other is cancelled and the exception propagates rather than coming back as a failed result. A
 * counter kept in preferences hands out local notification ids.
 */
package app.repository

import app.listeners.EngagementTracker
import app.mapper.NotificationEntityMapper
import app.model2.NotificationItem
import app.notification.db.NotificationDao
import app.preferences.AppPreferences
import app.repository2.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.Result2
import notification.NotificationEntity

/**
 * The tracker is held as a Lazy, so it is first created on the first call that touches it.
 */
class NotificationRepositoryImpl(
    private val appPreference: AppPreferences,
    private val notificationDao: NotificationDao,
    private val moEngageHelper: Lazy<EngagementTracker>,
    private val notificationMapper: NotificationEntityMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationRepository {
    /**
     * The tracker count runs on ioDispatcher and the DAO count on the caller's dispatcher, and the
     * result is their sum: 3 from the tracker plus 2 from the DAO gives Success(5).
     */
    override suspend fun getUnReadNotificationCount(): Result2<Long> = coroutineScope {
        val moEngageJob = async(ioDispatcher) {
            moEngageHelper.value.getUnReadNotificationCount()
        }
        val roomJob = async {
            notificationDao.getCount()
        }
        val countFromMoEngage = moEngageJob.await()
        Result2.Success(countFromMoEngage + roomJob.await())
    }

    override suspend fun getAllNotifications(): Result2<List<NotificationItem>> = coroutineScope {
        val moEngageJob = async(ioDispatcher) {
            moEngageHelper.value.getNotifications()
        }
        val roomJob = async {
            notificationDao.getNotifications()
        }
        val moEngageNotifications = moEngageJob.await()
        val roomNotification = roomJob.await()
        // DAO items come first in the list, followed by tracker items, and both mappings run on
        // ioDispatcher.
        Result2.Success(
            withContext(ioDispatcher) {
                notificationMapper.mapFromRoomEntity(roomNotification) + notificationMapper.mapFromMoEngage(
                    moEngageNotifications)
            }
        )
    }

    override suspend fun insertNotification(
        title: String,
        message: String,
        receivedAt: Long,
        type: String,
        action: String,
        notificationId: Long
    ) {
        // receivedAt is stored as the entity's timestamp.
        val entity = NotificationEntity(
            notificationId = notificationId,
            title = title,
            message = message,
            timestamp = receivedAt,
            type = type,
            action = action
        )
        notificationDao.insert(entity)
    }

    /**
     * Tracker items are reported to the tracker on ioDispatcher, while Firebase items are marked
     * seen in the DAO by their entity id.
     */
    override suspend fun trackNotificationClick(notification: NotificationItem) {
        when (notification) {
            is NotificationItem.MoEngageNotification -> withContext(ioDispatcher) {
                moEngageHelper.value.trackNotificationClick(notification.inboxMessage)
            }

            is NotificationItem.FireBaseNotification -> {
                notificationDao.updateNotificationClick(notification.notification.id, isSeen = true)
            }
        }
    }

    override suspend fun trackNotificationClick(id: Long) {
        notificationDao.updateNotificationClick(id, isSeen = true)
    }

    override suspend fun deleteNotification(notification: NotificationItem) {
        // Each item is removed only from the source it came from.
        when (notification) {
            is NotificationItem.MoEngageNotification -> withContext(ioDispatcher) {
                moEngageHelper.value.deleteNotification(notification.inboxMessage)
            }

            is NotificationItem.FireBaseNotification -> {
                notificationDao.delete(notification.notification.id)
            }
        }
    }

    override suspend fun deleteAllNotifications() {
        // Only the DAO table is cleared, and tracker messages are left in place.
        notificationDao.deleteAll()
    }

    override suspend fun deleteAllNotifications(messages: List<NotificationItem>) {
        coroutineScope {
            // Each async is awaited right away, so the tracker deletes finish one by one before
            // the table is cleared, in sequence rather than in parallel.
            async(ioDispatcher) {
                messages.filterIsInstance<NotificationItem.MoEngageNotification>().map {
                    it.inboxMessage
                }.forEach {
                    moEngageHelper.value.deleteNotification(it)
                }
            }.await()
            async {
                notificationDao.deleteAll()
            }.await()
        }
    }

    /**
     * Returns the stored value and saves that value plus one: a stored 7 returns 7 and leaves 8.
     */
    override suspend fun getNotificationId(): Int = withContext(ioDispatcher) {
        val notificationId = appPreference.notificationId
        appPreference.notificationId = notificationId + 1
        notificationId
    }

    override suspend fun resetNotificationId() {
        withContext(ioDispatcher) {
            appPreference.remove("notification_id")
        }
    }

}
