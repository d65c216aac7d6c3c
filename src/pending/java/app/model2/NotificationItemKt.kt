package app.model2

import app.util2.formattedTime
import app.util2.getNavigationAction

/**
 * Returns a new item with only isClicked changed; the receiver is untouched.
 */
fun NotificationItem.copyWithClicked(clicked: Boolean): NotificationItem {
    return when (this) {
        is NotificationItem.MoEngage ->
            copy(inboxMessage = inboxMessage.copy(isClicked = clicked))

        is NotificationItem.FireBase ->
            copy(notification = notification.copy(isClicked = clicked))
    }
}

 fun NotificationItem.isClicked():Boolean
{
   return when (this){
      is NotificationItem.MoEngage ->this.inboxMessage.isClicked
       is NotificationItem.FireBase -> this.notification.isClicked
   }
}

fun NotificationItem.getId():Long=
    when(this){
        is NotificationItem.FireBase -> this.notification.id
        is NotificationItem.MoEngage -> this.inboxMessage.id
    }
/**
 * The result may be null, so callers must handle a missing message.
 */
fun NotificationItem.getMessage():String?=when(this){
    is NotificationItem.FireBase -> this.notification.message
    is NotificationItem.MoEngage -> this.inboxMessage.textContent.message
}
fun NotificationItem.getTitle():String?=when(this){
    is NotificationItem.FireBase -> this.notification.title
    is NotificationItem.MoEngage -> this.inboxMessage.textContent.title
}
/**
 * A MoEngage time is formatted here; a Firebase receivedAt is returned as stored.
 */
fun NotificationItem.getReceivedAt():String?=when(this){
    is NotificationItem.FireBase -> this.notification.receivedAt
    is NotificationItem.MoEngage -> this.inboxMessage.formattedTime()
}
/**
 * A MoEngage action is derived from the message; a Firebase one is read directly.
 */
fun NotificationItem.getAction():String?=when(this){
    is NotificationItem.FireBase -> this.notification.action
    is NotificationItem.MoEngage -> this.inboxMessage.getNavigationAction()
}
