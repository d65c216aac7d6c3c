/*
 * Koin definition that creates a new TileMapper with no dependencies.
 */
package app.di

import app.mapper.TileMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val TileMapperFactory: (Scope, ParametersHolder) -> TileMapper = { _, _ ->
    TileMapper()
}
