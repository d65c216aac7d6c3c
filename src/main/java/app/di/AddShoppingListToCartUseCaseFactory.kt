/*
 * Builds AddShoppingListToCartUseCase from the scope. Unlike the other factories, this object
 * implements no function type, so it is called only through its operator invoke. params is never
 * read.
 */
package app.di

import app.repository2.ShoppingListService
import app.usecase.AddCartFacade
import app.usecase.AddShoppingListToCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddShoppingListToCartUseCaseFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): AddShoppingListToCartUseCase {
        // The shopping list service comes first, then AddCartFacade, matching the constructor's
        // positional order.
        return AddShoppingListToCartUseCase(
            scope.get<ShoppingListService>(),
            scope.get<AddCartFacade>()
        )
    }
}
