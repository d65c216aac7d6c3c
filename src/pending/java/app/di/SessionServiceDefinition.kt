package app.di

import app.usecase.IsUserLoggedInUseCase
import sm.ParametersHolder
import vm.Scope

object SessionServiceDefinition : (Scope, ParametersHolder) -> IsUserLoggedInUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): IsUserLoggedInUseCase {
        // params is unused; the single dependency is resolved from scope by type.
        return IsUserLoggedInUseCase(scope.get())
    }
}
