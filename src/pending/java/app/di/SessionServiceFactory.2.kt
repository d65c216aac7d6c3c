package app.di

import app.repository2.ShoppingListService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import shoppinglists.ShoppingListsViewModel

object SessionServiceFactory : Function2<Scope, ParametersHolder, ShoppingListsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListsViewModel {
        // The definition parameters are ignored; the list service must be registered in this
        // scope.
        return ShoppingListsViewModel(p1.get<ShoppingListService>(null, null))
    }
}
