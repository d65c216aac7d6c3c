/*
 * Pairs account metadata with a list of inbox messages, passing the metadata up to AccountData;
 * toString prints both.
 */
package inbox

import account.AccountData
import account.AccountMeta

class InboxData(accountMeta: AccountMeta, val inboxMessages: List<InboxMessage>) :
    AccountData(accountMeta){

    override fun toString(): String {
        return "InboxData(accountMeta=$accountMeta, inboxMessages=$inboxMessages)"
    }
}
