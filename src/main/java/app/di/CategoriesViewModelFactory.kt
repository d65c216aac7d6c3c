/*
 * Builds a Koin definition for CategoriesViewModel, whose single constructor argument is resolved
 * by type from the requesting scope.
 */
package app.di

import app.categories.CategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CategoriesViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> CategoriesViewModel = { scope: Scope, _: ParametersHolder ->
        CategoriesViewModel(scope.get())
    }
}
