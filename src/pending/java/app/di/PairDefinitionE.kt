package app.di

import app.usecase.LoadCheckoutUseCase
import sm.ParametersHolder
import vm.Scope

object PairDefinitionE: (Scope, ParametersHolder) -> LoadCheckoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadCheckoutUseCase {
        // Both arguments resolve by type alone; no qualifier or parameter is used.
        return LoadCheckoutUseCase(scope.get(), scope.get())
    }
}
