package app.di

import app.repository2.AccountService
import app.terms.TermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsViewModelFactory : Function2<Scope, ParametersHolder, TermsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TermsViewModel {
        // Needs only the account service; definition parameters are not read.
        return TermsViewModel(p1.get<AccountService>(null, null))
    }
}
