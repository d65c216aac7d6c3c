/*
 * Creates ListEditViewModel from ImageRepository, imported from app.repository rather than
 * app.repository2, and ShoppingListService, both resolved from the Koin scope with a null
 * qualifier and null parameters.
 */
package app.di

import app.listedit.ListEditViewModel
import app.repository.ImageRepository
import app.repository2.ShoppingListService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListEditViewModelFactory : Function2<Scope, ParametersHolder, ListEditViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ListEditViewModel {
        // Both are resolved by type alone; the argument order must match the constructor.
        return ListEditViewModel(scope.get<ImageRepository>(null, null), scope.get<ShoppingListService>(null, null))
    }
}
