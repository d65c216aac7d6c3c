package app.di

import app.usecase.SetDefaultAddressUseCase
import sm.ParametersHolder
import vm.Scope

object PairDefinitionF : (Scope, ParametersHolder) -> SetDefaultAddressUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SetDefaultAddressUseCase {
        // params is ignored; both dependencies resolve from scope by type.
        return SetDefaultAddressUseCase(scope.get(), scope.get())
    }
}
