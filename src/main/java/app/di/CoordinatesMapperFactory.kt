/*
 * Koin definition returning a fresh CoordinatesMapper; it reads nothing from the scope or
 * parameters.
 */
package app.di

import app.mapper.CoordinatesMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CoordinatesMapperFactory: (Scope, ParametersHolder) -> CoordinatesMapper = { _, _ ->
    CoordinatesMapper()
}
