/*
 * Gives Koin a function-typed object whose invoke returns a new ResponseMapper; nothing is
 * resolved, so it cannot fail on a missing definition.
 */
package app.di

import app.mapper.ResponseMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call constructs a fresh instance without consulting the scope or the parameters.
 */
object ResponseMapperFactory : (Scope, ParametersHolder) -> ResponseMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResponseMapper =
        ResponseMapper()
}
