/*
 * Builds a Koin definition for the app.ui.support SupportViewModel, resolving both constructor
 * arguments by type from the requesting scope.
 */
package app.di

import app.ui.support.SupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSupportViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> SupportViewModel = { scope: Scope, _: ParametersHolder -> SupportViewModel(scope.get(),scope.get()) }
}
