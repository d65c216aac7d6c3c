/*
 * Supplies the Koin builder that constructs AddressListUseCase from an AccountService and an
 * AddressRepository, both resolved unqualified from the given scope.
 */
package app.di

import app.repository2.AccountService
import app.repository2.AddressRepository
import app.usecase.AddressListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressListUseCaseFactory {
    /**
     * The parameters holder is never read, so anything passed at the call site is dropped.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): AddressListUseCase {
        val service = scope.get<AccountService>()
        val repository = scope.get<AddressRepository>()
        // The service comes before the repository, and both follow AddressListUseCase's positional
        // constructor.
        return AddressListUseCase(service, repository)
    }
}
