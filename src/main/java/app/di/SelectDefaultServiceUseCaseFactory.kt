/*
 * Supplies SelectDefaultServiceUseCase to Koin, with both constructor arguments resolved from the
 * calling scope.
 */
package app.di

import app.usecase.SelectDefaultServiceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectDefaultServiceUseCaseFactory : (Scope, ParametersHolder) -> SelectDefaultServiceUseCase {
    /**
     * The types come from the constructor signature through inference, so a change there changes
     * what is looked up.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SelectDefaultServiceUseCase {
        // Each invoke builds a new instance; neither dependency uses a qualifier.
        return SelectDefaultServiceUseCase(scope.get(), scope.get())
    }
}
