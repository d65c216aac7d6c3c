package app.di

import app.mapper.GetShoppingListDetailsWithCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This takes no collaborators, so each call just constructs a fresh instance.
 */
object EmptyFactoryZ0 : (Scope, ParametersHolder) -> GetShoppingListDetailsWithCartUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetShoppingListDetailsWithCartUseCase =
        GetShoppingListDetailsWithCartUseCase()
}
