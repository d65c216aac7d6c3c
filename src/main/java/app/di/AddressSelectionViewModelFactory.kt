package app.di

import app.address.selection.AddressSelectionViewModel
import app.repository2.AccountService
import app.usecase.AddressListUseCase
import app.usecase.SelectDefaultServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressSelectionViewModelFactory : Function2<Scope, ParametersHolder, AddressSelectionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AddressSelectionViewModel {
        // All three are unqualified lookups; the argument order must follow the constructor's
        // parameter list.
        return AddressSelectionViewModel(p1.get<AddressListUseCase>(null, null), p1.get<SelectDefaultServiceUseCase>(null, null), p1.get<AccountService>(null, null))
    }
}
