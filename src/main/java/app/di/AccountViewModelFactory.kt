package app.di

import app.account2.AccountViewModel
import app.repository2.AccountService
import app.repository2.PreferencesRepository
import app.usecase.EmailVerificationSender
import app.usecase.IsUserLoggedInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountViewModel {
        // Four unqualified lookups; any missing definition throws when this view model is
        // requested.
        return AccountViewModel(p1.get<IsUserLoggedInUseCase>(null, null), p1.get<AccountService>(null, null), p1.get<EmailVerificationSender>(null, null), p1.get<PreferencesRepository>(null, null))
    }
}
