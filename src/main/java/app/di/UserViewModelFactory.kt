/*
 * Koin definition for user.UserViewModel, built from the preferences repository and the account
 * service.
 */
package app.di

import app.repository2.AccountService
import app.repository2.PreferencesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.UserViewModel

object UserViewModelFactory : Function2<Scope, ParametersHolder, UserViewModel> {
    /**
     * Passing null for both the qualifier and the parameters makes each lookup go by type alone.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UserViewModel {
        // The preferences repository comes before the account service, matching the constructor
        // order.
        return UserViewModel(scope.get<PreferencesRepository>(null, null), scope.get<AccountService>(null, null))
    }
}
