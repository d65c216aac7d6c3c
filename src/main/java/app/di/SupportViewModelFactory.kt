/*
 * Builds a Koin definition for the support package's SupportViewModel, which takes one dependency
 * from the scope.
 */
package app.di

import support.SupportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SupportViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> SupportViewModel = { scope: Scope, _: ParametersHolder -> SupportViewModel(scope.get()) }
}
