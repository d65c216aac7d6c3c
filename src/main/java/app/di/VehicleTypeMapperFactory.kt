/*
 * Koin definition returning a new VehicleTypeMapper; it reads nothing from the scope or
 * parameters.
 */
package app.di

import app.mapper.VehicleTypeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VehicleTypeMapperFactory: (Scope, ParametersHolder) -> VehicleTypeMapper = { _, _ ->
    VehicleTypeMapper()
}
