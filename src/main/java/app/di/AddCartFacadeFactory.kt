/*
 * Koin-shaped factory for AddCartFacade, the type AddShoppingListToCartUseCaseFactory resolves
 * from its scope.
 */
package app.di

import app.usecase.AddCartFacade
import app.usecase.AddToCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the AddToCartUseCase resolved from the scope in an AddCartFacade. The params argument is
 * ignored.
 */
object AddCartFacadeFactory : (Scope, ParametersHolder) -> AddCartFacade {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AddCartFacade {
        // The type comes from the declared local, so a missing AddToCartUseCase definition throws
        // here.
        val addToCartUseCase: AddToCartUseCase = scope.get()
        return AddCartFacade(addToCartUseCase)
    }
}
