package app.di

import app.usecase.PromoCodeManager
import sm.ParametersHolder
import vm.Scope

object ScopedUseCaseDefinitionA : (Scope, ParametersHolder) -> PromoCodeManager {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeManager {
        // Only the fourth argument is qualified, taking the Default dispatcher binding.
        return PromoCodeManager(scope.get(), scope.get(), scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
