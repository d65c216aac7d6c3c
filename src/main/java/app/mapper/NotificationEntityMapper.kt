/*
 * Turns NotificationEntity and InboxMessage lists into NotificationItem wrappers. Each entity
 * passes through mapFrom into a PushNotification before it is wrapped as FireBaseNotification,
 * while inbox messages are wrapped as MoEngageNotification with no conversion.
 */
package app.mapper

import app.model2.NotificationItem
import app.model2.PushNotification
import inbox.InboxMessage
import notification.NotificationEntity
import notification.formattedTime

class NotificationEntityMapper {

    /**
     * Null fields become 0L, empty strings or false, so every entity maps to a notification. The
     * time comes from formattedTime.
     */
    fun mapFrom(entity: NotificationEntity): PushNotification =
            PushNotification(
                    entity.notificationId ?: 0L,
                    entity.title ?: "",
                    entity.message ?: "",
                    entity.formattedTime,
                    entity.type ?: "",
                    entity.action ?: "",
                    entity.isClicked ?: false
            )

    /**
     * A null list gives an empty list; otherwise the items keep their order, with one wrapper per
     * entity.
     */
    @JvmName("mapFromRoomEntity")
    fun mapFromRoomEntity(notifications: List<NotificationEntity>?): List<NotificationItem.FireBaseNotification> =
            notifications?.map { NotificationItem.FireBaseNotification(mapFrom(it)) } ?: listOf()

    /**
     * Same null handling as the entity list, but each message is passed into its wrapper as it is.
     */
    @JvmName("mapFromMoEngage")
    fun mapFromMoEngage(notifications: List<InboxMessage>?): List<NotificationItem.MoEngageNotification> =
            notifications?.map { NotificationItem.MoEngageNotification(it) } ?: listOf()

}
