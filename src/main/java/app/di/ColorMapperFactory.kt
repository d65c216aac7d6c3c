/*
 * Koin definition that creates a new ColorMapper with no dependencies or parameters.
 */
package app.di

import app.mapper.ColorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ColorMapperFactory: (Scope, ParametersHolder) -> ColorMapper = { _, _ ->
    ColorMapper()
}
