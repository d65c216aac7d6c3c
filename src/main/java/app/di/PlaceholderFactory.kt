/*
 * Supplies Placeholder to Koin via an object with a definition's Scope-and-parameters signature.
 * The class needs no constructor arguments.
 */
package app.di

import app.common.Placeholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new instance on each call, and neither argument is consulted.
 */
object PlaceholderFactory : (Scope, ParametersHolder) -> Placeholder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Placeholder =
        Placeholder()
}
