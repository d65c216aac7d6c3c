/*
 * Builds a Koin definition for SubstituteViewModel, resolving its single constructor argument by
 * type from the requesting scope.
 */
package app.di

import app.substitute.SubstituteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubstituteViewModelFactory {
    inline fun create(): (Scope, ParametersHolder) -> SubstituteViewModel = { scope: Scope, _: ParametersHolder -> SubstituteViewModel(scope.get()) }
}
