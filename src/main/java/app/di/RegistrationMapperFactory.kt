/*
 * Supplies RegistrationMapper to Koin through an object with a definition's Scope-and-parameters
 * shape. The mapper takes no constructor arguments.
 */
package app.di

import app.mapper.RegistrationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation returns a new instance, and neither argument is read.
 */
object RegistrationMapperFactory : (Scope, ParametersHolder) -> RegistrationMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RegistrationMapper =
        RegistrationMapper()
}
