/*
 * Koin definition that builds a fresh IntroMapper, ignoring scope and parameters.
 */
package app.di

import app.mapper.IntroMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IntroMapperFactory: (Scope, ParametersHolder) -> IntroMapper = { _, _ ->
    IntroMapper()
}
