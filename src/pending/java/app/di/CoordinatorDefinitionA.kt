package app.di

import app.usecase.SelectServiceUseCase
import sm.ParametersHolder
import vm.Scope

object CoordinatorDefinitionA : (Scope, ParametersHolder) -> SelectServiceUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectServiceUseCase {
        // Named arguments keep this wiring valid if constructor parameters move; only
        // externalScope needs a qualifier to pick its binding.
        return SelectServiceUseCase(
            deliveryService = scope.get(),
            accountService = scope.get(),
            cartRepository = scope.get(),
            timeSlotService = scope.get(),
            trackServiceSelectionUseCase = scope.get(),
            externalScope = scope.get(ExternalScopeProvider.externalScope)
        )
    }
}
