/*
 * Combines GetProductUseCase and GetCartUseCase, each resolved from the Koin scope by explicit
 * type, into GetProductWithCartUseCase. The parametersHolder argument is never read.
 */
package app.di

import app.usecase.GetCartUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.GetProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as single, so the first GetProductWithCartUseCase is reused with the
 * GetProductUseCase and GetCartUseCase resolved at that time.
 */
object GetProductWithCartUseCaseFactory :
    Function2<Scope, ParametersHolder, GetProductWithCartUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetProductWithCartUseCase {
        // Named arguments bind each use case to its same-named parameter, so a constructor reorder
        // cannot swap them.
        return GetProductWithCartUseCase(
            getProductUseCase = scope.get<GetProductUseCase>(),
            getCartUseCase = scope.get<GetCartUseCase>()
        )
    }
}
