/*
 * Builds ShoppingListFormViewModel for Koin from ShoppingListService and
 * CreateShoppingListUseCase, both fetched by explicit type from the calling scope and passed
 * positionally.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.repository2.ShoppingListService
import org.koin.core.scope.Scope
import shoppinglistform.ShoppingListFormViewModel
import app.usecase.CreateShoppingListUseCase

/**
 * Gets a [ShoppingListFormViewModel] instance
 */
internal object ShoppingListFormViewModelFactory :
    (Scope, ParametersHolder) -> ShoppingListFormViewModel {
    /**
     * Builds a ShoppingListFormViewModel. It requests the same ShoppingListService type as the
     * ShoppingListViewModel definition; params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShoppingListFormViewModel {
        // If either definition is absent, the lookup throws before the view model exists; the
        // dependencies of CreateShoppingListUseCase must resolve from this scope as well.
        return ShoppingListFormViewModel(
            scope.get<ShoppingListService>(),
            scope.get<CreateShoppingListUseCase>()
        )
    }
}
