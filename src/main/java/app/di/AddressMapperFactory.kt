/*
 * Koin definition that builds a fresh AddressMapper with no dependencies or parameters.
 */
package app.di

import app.mapper.AddressMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AddressMapperFactory: (Scope, ParametersHolder) -> AddressMapper = { _, _ ->
    AddressMapper()
}
