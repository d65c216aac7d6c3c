/*
 * Koin definition for ShoppingListViewModel that takes the shopping list service and the
 * add-to-cart use case from the calling scope.
 */
package app.di

import app.repository2.ShoppingListService
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.usecase.AddShoppingListToCartUseCase
import com.norberen.store.ui.fragments.shoppingList.list.ShoppingListViewModel

/**
 * Implements the two-argument function type, so the object itself serves as the definition lambda.
 */
internal object ShoppingListViewModelFactory :
    (Scope, ParametersHolder) -> ShoppingListViewModel {
    /**
     * Builds a ShoppingListViewModel from the shopping list service and add-to-cart use case;
     * params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShoppingListViewModel {
        return ShoppingListViewModel(
            scope.get<ShoppingListService>(),
            scope.get<AddShoppingListToCartUseCase>()
        )
    }
}
