/*
 * Koin-shaped factory that builds a new AccountViewModel on each call. Its dependencies are the
 * login-state use case, account service, email verification sender and preferences repository, all
 * taken from the scope. Call-time parameters are ignored.
 */
package app.di

import app.account2.AccountViewModel
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.EmailVerificationSender
import app.usecase.IsUserLoggedInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountViewModel {
        // Four unqualified lookups; any missing definition throws when this view model is
        // requested.
        return AccountViewModel(scope.get<IsUserLoggedInUseCase>(null, null), scope.get<AccountService>(null, null), scope.get<EmailVerificationSender>(null, null), scope.get<PreferencesRepository>(null, null))
    }
}
