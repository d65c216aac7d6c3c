/*
 * Snapshot of launch, login and address-selection state, with login flags derived from the stored
 * user, API key and token.
 */
package app.model2

import com.norberen.store.pojo.models.ApiKey

data class AppState(
    val isFirstTimeLaunch: Boolean,
    val user: User?,
    val apiKey: ApiKey?,
    val isAddressSelectionRequired: Boolean,
    @Deprecated("Deprecated")
    val authToken: String?
) {
    /**
     * True only when a user exists and at least one of apiKey or authToken is non-null.
     */
    val isUserLoggedIn: Boolean
        get() = !((apiKey == null && authToken == null) || user == null)

    /**
     * The !! cannot throw here, because isUserLoggedIn being true already implies user is
     * non-null.
     */
    val isArchivedAccount: Boolean
        get() = isUserLoggedIn && user!!.isArchivedAccount

    /**
     * Depends only on authToken being null, whatever the apiKey or user.
     */
    val isUserMigratedToLoyalty: Boolean
        get() = authToken == null
}
