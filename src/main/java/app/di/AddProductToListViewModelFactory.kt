/*
 * Koin-shaped factory for AddProductToListViewModel. Each call builds a new view model from the
 * shopping list service, the lists use case and the analytics tracker in the scope; params is
 * never read.
 */
package app.di

import app.repository2.ShoppingListService
import app.shoppinglist.AddProductToListViewModel
import app.analytics2.AnalyticsTracker
import app.usecase.GetShoppingListsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddProductToListViewModelFactory : Function2<Scope, ParametersHolder, AddProductToListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddProductToListViewModel {
        // Three unqualified lookups; the shopping list service is passed first to match the
        // constructor.
        return AddProductToListViewModel(scope.get<ShoppingListService>(null, null), scope.get<GetShoppingListsUseCase>(null, null), scope.get<AnalyticsTracker>(null, null))
    }
}
