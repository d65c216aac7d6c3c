/*
 * Builds AddressSelectionViewModel for Koin from AddressListUseCase, SelectDefaultServiceUseCase
 * and AccountService, ignoring call-site parameters.
 */
package app.di

import app.address.selection.AddressSelectionViewModel
import app.repository2.AccountService
import app.usecase.AddressListUseCase
import app.usecase.SelectDefaultServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implements Function2 directly, so the object itself can be passed wherever a Koin definition
 * lambda is expected.
 */
object AddressSelectionViewModelFactory : Function2<Scope, ParametersHolder, AddressSelectionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddressSelectionViewModel {
        // All three are unqualified lookups; the argument order must follow the constructor's
        // parameter list.
        return AddressSelectionViewModel(scope.get<AddressListUseCase>(null, null), scope.get<SelectDefaultServiceUseCase>(null, null), scope.get<AccountService>(null, null))
    }
}
