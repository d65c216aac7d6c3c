/*
 * Builds GetShoppingListsUseCase for Koin and fills its shoppingListRepository parameter with a
 * scope lookup whose type is inferred from that parameter.
 */
package app.di

import app.usecase.GetShoppingListsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetShoppingListsUseCaseFactory : (Scope, ParametersHolder) -> GetShoppingListsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetShoppingListsUseCase {
        // Only the shopping list repository is needed; params is not read.
        return GetShoppingListsUseCase(shoppingListRepository = scope.get())
    }
}
