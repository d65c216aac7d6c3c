package app.di

import app.usecase.RemoveFromCartUseCase
import sm.ParametersHolder
import vm.Scope

object ViewModelDefinitionA : (Scope, ParametersHolder) -> RemoveFromCartUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoveFromCartUseCase {
        // Qualifiers pick the external scope and the Default dispatcher; the other two resolve by
        // type alone.
        return RemoveFromCartUseCase(
            getCartUseCase = scope.get(),
            analytics = scope.get(),
            externalScope = scope.get(ExternalScopeProvider.externalScope),
            dispatcher = scope.get(DispatcherQualifiers.Default)
        )
    }
}
