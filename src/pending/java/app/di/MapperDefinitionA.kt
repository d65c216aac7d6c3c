package app.di

import app.usecase.GetShoppingListsUseCase
import sm.ParametersHolder
import vm.Scope

object MapperDefinitionA : (Scope, ParametersHolder) -> GetShoppingListsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetShoppingListsUseCase {
        // Only the shopping list repository is needed; params is not read.
        return GetShoppingListsUseCase(shoppingListRepository = scope.get())
    }
}
