/*
 * Wraps another MessageRepository and forwards each call unchanged to it, returning its result as
 * is, so callers can hold the wrapper in place of the inner repository; no call adds caching,
 * checks or error handling.
 */
package app.messages

import inbox.InboxMessage
import repository.MessageRepository

/**
 * Delegate from repository
 */
class MessageRepositoryWrapper(private val localRepository: MessageRepository) :
    MessageRepository {
    override fun insertMessage(message: InboxMessage): Int {
        return localRepository.insertMessage(message)
    }

    override fun getLastSyncTime(): Long {
        return localRepository.getLastSyncTime()
    }

    override fun deleteMessage(message: InboxMessage): Int {
        return localRepository.deleteMessage(message)
    }

    override fun getAllMessages(): List<InboxMessage> {
        return localRepository.getAllMessages()
    }

    override fun getMessagesByTag(msgTag: String): List<InboxMessage> {
        return localRepository.getMessagesByTag(msgTag)
    }
}
