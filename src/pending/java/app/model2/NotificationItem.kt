package app.model2

import inbox.InboxMessage

/**
 * Sealed, so a when over it must cover exactly these two cases.
 */
sealed class NotificationItem {
    data class MoEngage(val inboxMessage: InboxMessage) : NotificationItem()
    data class FireBase(val notification: PushNotification) : NotificationItem()
}
