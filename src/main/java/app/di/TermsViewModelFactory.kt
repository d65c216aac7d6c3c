/*
 * Supplies TermsViewModel to Koin with its one AccountService dependency.
 */
package app.di

import app.repository2.AccountService
import app.terms.TermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsViewModelFactory : Function2<Scope, ParametersHolder, TermsViewModel> {
    /**
     * The explicit null qualifier and null parameters make this an unqualified lookup by type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): TermsViewModel {
        // Needs only the account service; definition parameters are not read.
        return TermsViewModel(scope.get<AccountService>(null, null))
    }
}
