/*
 * Koin definition that creates a new RatingMapper with no dependencies or parameters.
 */
package app.di

import app.mapper.RatingMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RatingMapperFactory: (Scope, ParametersHolder) -> RatingMapper = { _, _ ->
    RatingMapper()
}
