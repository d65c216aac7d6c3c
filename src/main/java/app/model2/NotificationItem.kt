/*
 * Puts two notification sources, an InboxMessage or a PushNotification, behind one sealed type so
 * that callers can switch over both exhaustively.
 */
package app.model2

import inbox.InboxMessage

sealed class NotificationItem {
    data class MoEngageNotification(val inboxMessage: InboxMessage) : NotificationItem()
    data class FireBaseNotification(val notification: PushNotification) : NotificationItem()
}
