/*
 * Koin definition returning a fresh PriorityMessageMapper; it reads nothing from the scope or
 * parameters.
 */
package app.di

import app.mapper.PriorityMessageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PriorityMessageMapperFactory: (Scope, ParametersHolder) -> PriorityMessageMapper = { _, _ ->
    PriorityMessageMapper()
}
