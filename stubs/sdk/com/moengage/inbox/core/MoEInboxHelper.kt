// Stand-in for the MoEngage Inbox module (MoEInboxHelper), not the vendor's code.
// The inbox lives in memory: MoEngage pushes are added to it as they arrive.
package com.moengage.inbox.core

import account.AccountMeta
import android.content.Context
import com.moengage.core.MoEngage
import inbox.InboxData
import inbox.InboxMessage
import inbox.UnClickedCountData

class MoEInboxHelper private constructor() {
    private val messages = mutableListOf<InboxMessage>()

    private val accountMeta get() = AccountMeta(MoEngage.defaultInstance?.builder?.appId.orEmpty())

    /** Keeps [message] in the inbox, newest first. */
    fun addMessage(message: InboxMessage) = synchronized(messages) { messages.add(0, message) }

    fun fetchAllMessages(context: Context): InboxData? =
        InboxData(accountMeta, synchronized(messages) { messages.toList() })

    fun getUnClickedMessagesCount(context: Context): UnClickedCountData? =
        UnClickedCountData(accountMeta, synchronized(messages) { messages.count { !it.isClicked }.toLong() })

    fun trackMessageClicked(context: Context, inboxMessage: InboxMessage) = synchronized(messages) {
        messages.filter { it.id == inboxMessage.id }.forEach { it.isClicked = true }
        inboxMessage.isClicked = true
    }

    fun deleteMessage(context: Context, inboxMessage: InboxMessage) = synchronized(messages) {
        messages.removeAll { it.id == inboxMessage.id }
    }

    companion object {
        private val instance = MoEInboxHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
