/*
 * Koin definition returning a new FormattedMapper; scope and parameters go unused.
 */
package app.di

import app.mapper.FormattedMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FormattedMapperFactory: (Scope, ParametersHolder) -> FormattedMapper = { _, _ ->
    FormattedMapper()
}
