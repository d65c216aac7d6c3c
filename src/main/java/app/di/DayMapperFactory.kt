/*
 * Koin definition that creates a new DayMapper with no dependencies.
 */
package app.di

import app.mapper.DayMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DayMapperFactory: (Scope, ParametersHolder) -> DayMapper = { _, _ ->
    DayMapper()
}
