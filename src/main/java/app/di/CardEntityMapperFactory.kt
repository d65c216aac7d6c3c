/*
 * Koin definition returning a new CardEntityMapper; it needs nothing from the scope.
 */
package app.di

import app.mapper.CardEntityMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CardEntityMapperFactory: (Scope, ParametersHolder) -> CardEntityMapper = { _, _ ->
    CardEntityMapper()
}
