package app.di

import app.listedit.ListEditViewModel
import app.repository.ImageRepository
import app.repository2.ShoppingListService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListEditViewModelFactory : Function2<Scope, ParametersHolder, ListEditViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ListEditViewModel {
        // Both are resolved by type alone; the argument order must match the constructor.
        return ListEditViewModel(p1.get<ImageRepository>(null, null), p1.get<ShoppingListService>(null, null))
    }
}
