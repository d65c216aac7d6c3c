package app.di

import app.repository2.AccountService
import app.repository2.PreferencesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import user.UserViewModel

object UserViewModelFactory : Function2<Scope, ParametersHolder, UserViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UserViewModel {
        // The preferences repository comes before the account service, matching the constructor
        // order.
        return UserViewModel(p1.get<PreferencesRepository>(null, null), p1.get<AccountService>(null, null))
    }
}
