/*
 * Supplies ProductListWithFiltersUseCase to Koin through a function object with a definition's
 * Scope-and-parameters signature, built from two scope bindings.
 */
package app.di

import app.usecase.ProductListWithFiltersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListWithFiltersUseCaseFactory : (Scope, ParametersHolder) -> ProductListWithFiltersUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListWithFiltersUseCase {
        // params is ignored; both dependencies come from scope by inferred type.
        return ProductListWithFiltersUseCase(scope.get(), scope.get())
    }
}
