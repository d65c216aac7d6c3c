/*
 * Declares an engagement-tracking contract: plain calls record events, user attributes, app status
 * and app context, while suspend calls fetch, mark clicked, delete and count inbox messages.
 */
package app.listeners

import app.model2.User
import inbox.InboxMessage
import resources.EventProperties

interface EngagementTracker {
    fun trackEvent(name: String, properties: List<EventProperties>)
    fun trackEvent(name: String, property:EventProperties)
    fun setUserAttribute(user: User)
    fun logout()
    fun setAppStatus(statusType: Int, statusValue: Int)
    fun resetAppContext()
    fun setAppContext(contexts: List<String>)
    fun initialize()

    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getNotifications():List<InboxMessage>?
    suspend fun trackNotificationClick(inboxMessage: InboxMessage)
    suspend fun deleteNotification(inboxMessage: InboxMessage)
    suspend fun getUnReadNotificationCount(): Long
}
