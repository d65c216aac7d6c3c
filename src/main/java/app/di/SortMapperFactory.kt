/*
 * Koin definition that creates a new SortMapper with no dependencies.
 */
package app.di

import app.mapper.SortMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SortMapperFactory: (Scope, ParametersHolder) -> SortMapper = { _, _ ->
    SortMapper()
}
