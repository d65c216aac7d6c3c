/*
 * Pairs account metadata with a Long count, passing the metadata up to AccountData; toString
 * prints both.
 */
package inbox

import account.AccountData
import account.AccountMeta

class UnClickedCountData(accountMeta: AccountMeta, val count: Long) :
    AccountData(accountMeta){

    override fun toString(): String {
        return "UnClickedCountData(accountMeta=$accountMeta, count=$count)"
    }
}
