/*
 * Builds a Koin definition that creates a new FilterState with no dependencies; both lambda
 * arguments go unused.
 */
package app.di

import app.filter2.FilterState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterStateFactory {
    inline fun create(): (Scope, ParametersHolder) -> FilterState = { scope: Scope, _: ParametersHolder -> FilterState() }
}
