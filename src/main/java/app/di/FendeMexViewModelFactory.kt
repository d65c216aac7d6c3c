/*
 * Builds a Koin definition for the tutorial FendeMexViewModel, resolving its two constructor
 * arguments by type from the scope.
 */
package app.di

import fendemex.tutorial.FendeMexViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FendeMexViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> FendeMexViewModel = { scope: Scope, _: ParametersHolder -> FendeMexViewModel(scope.get(),scope.get()) }
}
