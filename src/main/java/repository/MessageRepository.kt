/*
 * Contract for local inbox storage. Insert and delete return an Int, lookups return lists, and
 * getLastSyncTime returns a Long.
 */
package repository

import inbox.InboxMessage

/**
 * Stores inbox messages on the device.
 */
interface MessageRepository {
    fun insertMessage(message: InboxMessage): Int

    fun getLastSyncTime(): Long

    fun deleteMessage(message: InboxMessage): Int

    fun getAllMessages(): List<InboxMessage>

    fun getMessagesByTag(msgTag: String): List<InboxMessage>
}
