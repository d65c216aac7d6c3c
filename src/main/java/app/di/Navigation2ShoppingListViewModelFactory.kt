/*
 * Builds the navigation2 ShoppingListViewModel for Koin from three cart and shopping-list use
 * cases, each looked up by its class in the scope handed to invoke. Named arguments tie each
 * lookup to its constructor parameter, so reordering the lines cannot swap arguments. If a
 * constructor parameter is renamed, compilation breaks here instead.
 */
package app.di

import navigation2.ShoppingListViewModel
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartAndShoppingListUseCase
import app.usecase.UpdateShoppingListQuantityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature (Scope plus parameters), so this object can stand in for a
 * definition lambda; params are ignored.
 */
object Navigation2ShoppingListViewModelFactory : Function2<Scope, ParametersHolder, ShoppingListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShoppingListViewModel {
        // Each dependency is resolved from the given scope at creation time, so a missing binding
        // fails here.
        return ShoppingListViewModel(
            updateShoppingListProductUseCase = scope.get(UpdateShoppingListQuantityUseCase::class),
            getShoppingListDetailsWithCartUseCase = scope.get(GetCartAndShoppingListUseCase::class),
            updateCartUseCase = scope.get(CartUpdateUseCase::class)
        )
    }
}
