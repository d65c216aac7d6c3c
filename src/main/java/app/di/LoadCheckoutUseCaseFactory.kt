/*
 * Supplies LoadCheckoutUseCase to Koin. The object has the shape of a definition function, and
 * invoking it resolves both constructor arguments from the given scope.
 */
package app.di

import app.usecase.LoadCheckoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadCheckoutUseCaseFactory: (Scope, ParametersHolder) -> LoadCheckoutUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadCheckoutUseCase {
        // Both arguments resolve by type alone; no qualifier or parameter is used.
        return LoadCheckoutUseCase(scope.get(), scope.get())
    }
}
