/*
 * Koin definition for UpdateShoppingListQuantityUseCase that takes a repository and another use
 * case from the calling scope by named argument.
 */
package app.di

import app.usecase.UpdateShoppingListQuantityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object itself is the function-typed definition, and it holds no state.
 */
object UpdateShoppingListQuantityUseCaseFactory : (Scope, ParametersHolder) -> UpdateShoppingListQuantityUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateShoppingListQuantityUseCase {
        // Depends on another use case, so that use case must be resolvable from scope.
        return UpdateShoppingListQuantityUseCase(
            shoppingListRepository = scope.get(),
            getShoppingListDetailsWithCartUseCase = scope.get())
    }
}
