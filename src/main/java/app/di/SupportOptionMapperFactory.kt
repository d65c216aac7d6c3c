/*
 * Koin definition returning a fresh SupportOptionMapper; scope and parameters go unused here.
 */
package app.di

import app.mapper.SupportOptionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SupportOptionMapperFactory: (Scope, ParametersHolder) -> SupportOptionMapper = { _, _ ->
    SupportOptionMapper()
}
