/*
 * Gives Koin a definition body for GetCartAndShoppingListUseCase that pulls a GetCartUseCase and a
 * ShoppingListService from the scope. The ParametersHolder is ignored.
 */
package app.di

import app.repository2.ShoppingListService
import app.usecase.GetCartAndShoppingListUseCase
import app.usecase.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Combines GetCartUseCase with ShoppingListService. Named arguments keep each value bound
 * correctly if the constructor parameter order changes.
 */
object GetCartAndShoppingListUseCaseFactory :
    Function2<Scope, ParametersHolder, GetCartAndShoppingListUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetCartAndShoppingListUseCase {
        // ShoppingListService fills the parameter called shoppingListRepository; the lookup
        // follows the explicit type argument, not that name.
        return GetCartAndShoppingListUseCase(
            getCartUseCase = scope.get<GetCartUseCase>(),
            shoppingListRepository = scope.get<ShoppingListService>()
        )
    }
}
