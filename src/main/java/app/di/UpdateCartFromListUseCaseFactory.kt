/*
 * Koin definition for UpdateCartFromListUseCase that wraps the AddCartFacade it gets from the
 * calling scope.
 */
package app.di

import app.usecase.AddCartFacade
import app.usecase.UpdateCartFromListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The only dependency is AddCartFacade. A missing definition makes this lookup throw.
 */
object UpdateCartFromListUseCaseFactory : Function2<Scope, ParametersHolder, UpdateCartFromListUseCase> {
    /**
     * parametersHolder is never read, so callers need pass no parameters.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): UpdateCartFromListUseCase {
        return UpdateCartFromListUseCase(
            scope.get<AddCartFacade>()
        )
    }
}
