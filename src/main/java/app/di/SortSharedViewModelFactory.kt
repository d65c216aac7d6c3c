/*
 * Builds a Koin definition for SortSharedViewModel with one dependency resolved by type from the
 * scope.
 */
package app.di

import ui.SortSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SortSharedViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> SortSharedViewModel = { scope: Scope, _: ParametersHolder -> SortSharedViewModel(scope.get()) }
}
