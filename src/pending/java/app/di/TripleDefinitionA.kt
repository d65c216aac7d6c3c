package app.di

import app.usecase.ServiceSelectionUseCase
import sm.ParametersHolder
import vm.Scope

object TripleDefinitionA : (Scope, ParametersHolder) -> ServiceSelectionUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceSelectionUseCase {
        // Builds on two other use cases, so their definitions must be resolvable from this scope.
        return ServiceSelectionUseCase(
            selectServiceUseCase = scope.get(),
            resolveServiceUseCase = scope.get(),
            accountService = scope.get()
        )
    }
}
