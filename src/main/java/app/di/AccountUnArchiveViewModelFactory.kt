/*
 * Builds a Koin definition for AccountUnArchiveViewModel, resolving its three constructor
 * arguments by type from the requesting scope and ignoring any request parameters.
 */
package app.di

import app.account3.AccountUnArchiveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountUnArchiveViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> AccountUnArchiveViewModel = { scope: Scope, _: ParametersHolder -> AccountUnArchiveViewModel(scope.get(),scope.get(),scope.get()) }
}
