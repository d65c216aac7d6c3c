// Stand-in for the MoEngage SDK core (account data base types), not the vendor's code.
package account

/** The SDK instance (app id) a result belongs to. */
data class AccountMeta(val appId: String)

open class AccountData(val accountMeta: AccountMeta)
