/*
 * Builds a Koin definition for BranchSelectionViewModel. Four arguments are resolved by type, and
 * the fifth comes from the definition registered under the StringKey.Default qualifier.
 */
package app.di

import app.branch.selection.BranchSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BranchSelectionViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> BranchSelectionViewModel = { scope: Scope, _: ParametersHolder ->
        BranchSelectionViewModel(scope.get(),scope.get(),scope.get(),scope.get(),scope.get(qualifier = StringKey.Default))
    }
}
