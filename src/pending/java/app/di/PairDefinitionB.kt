package app.di

import app.usecase.UpdateShoppingListQuantityUseCase
import sm.ParametersHolder
import vm.Scope

object PairDefinitionB : (Scope, ParametersHolder) -> UpdateShoppingListQuantityUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateShoppingListQuantityUseCase {
        // Depends on another use case, so that use case must be resolvable from scope.
        return UpdateShoppingListQuantityUseCase(
            shoppingListRepository = scope.get(),
            getCartAndShoppingListUseCase = scope.get(),
        )
    }
}
