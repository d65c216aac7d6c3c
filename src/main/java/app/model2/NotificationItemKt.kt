/*
 * Extension functions give NotificationItem one read and update surface over both of its variants.
 * Each function switches on the sealed subtype and reads from or copies the wrapped InboxMessage
 * or PushNotification, so callers never unwrap the variants themselves.
 */
package app.model2

import app.util2.formattedTime
import app.util2.getNavigationAction

/**
 * Builds a new item of the same variant whose wrapped message has isClicked set to clicked.
 */
fun NotificationItem.copyWithClicked(clicked: Boolean): NotificationItem {
    return when (this) {
        is NotificationItem.MoEngageNotification ->
            copy(inboxMessage = inboxMessage.copy(isClicked = clicked))

        is NotificationItem.FireBaseNotification ->
            copy(notification = notification.copy(isClicked = clicked))
    }
}

 fun NotificationItem.isClicked():Boolean
{
   return when (this){
      is NotificationItem.MoEngageNotification ->this.inboxMessage.isClicked
       is NotificationItem.FireBaseNotification -> this.notification.isClicked
   }
}

fun NotificationItem.getId():Long=
    when(this){
        is NotificationItem.FireBaseNotification -> this.notification.id
        is NotificationItem.MoEngageNotification -> this.inboxMessage.id
    }
/**
 * Inbox messages keep their message and title inside textContent, not as direct fields.
 */
fun NotificationItem.getMessage():String?=when(this){
    is NotificationItem.FireBaseNotification -> this.notification.message
    is NotificationItem.MoEngageNotification -> this.inboxMessage.textContent.message
}
fun NotificationItem.getTitle():String?=when(this){
    is NotificationItem.FireBaseNotification -> this.notification.title
    is NotificationItem.MoEngageNotification -> this.inboxMessage.textContent.title
}
/**
 * Push notifications return receivedAt as stored, while inbox messages get their time from
 * formattedTime.
 */
fun NotificationItem.getReceivedAt():String?=when(this){
    is NotificationItem.FireBaseNotification -> this.notification.receivedAt
    is NotificationItem.MoEngageNotification -> this.inboxMessage.formattedTime()
}
/**
 * For inbox messages the action comes from getNavigationAction rather than from a stored field.
 */
fun NotificationItem.getAction():String?=when(this){
    is NotificationItem.FireBaseNotification -> this.notification.action
    is NotificationItem.MoEngageNotification -> this.inboxMessage.getNavigationAction()
}
