/*
 * Builds CreateShoppingListUseCase with one repository from the Koin scope, whose type is inferred
 * from the shoppingListRepository constructor parameter.
 */
package app.di

import app.usecase.CreateShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateShoppingListUseCaseFactory : (Scope, ParametersHolder) -> CreateShoppingListUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateShoppingListUseCase {
        // Each invoke builds a new instance; params is not read.
        return CreateShoppingListUseCase(shoppingListRepository = scope.get())
    }
}
