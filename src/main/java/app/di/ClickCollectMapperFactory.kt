/*
 * Koin definition that builds a ClickCollectMapper from vehicle brand, color and type mappers plus
 * a coordinates mapper, all resolved from the scope.
 */
package app.di

import app.mapper.ClickCollectMapper
import app.mapper.CoordinatesMapper
import app.mapper.VehicleBrandMapper
import app.mapper.VehicleColorMapper
import app.mapper.VehicleTypeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserProfileMapperFactory requests this type, and because it is registered as a factory, each
 * UserProfileMapper gets its own new ClickCollectMapper.
 */
internal val ClickCollectMapperFactory: (Scope, ParametersHolder) -> ClickCollectMapper =
    { scope, _ ->
        ClickCollectMapper(
            brandNameMapper = scope.get<VehicleBrandMapper>(null, null),
            vehicleColorMapper = scope.get<VehicleColorMapper>(null, null),
            vehicleTypeMapper = scope.get<VehicleTypeMapper>(null, null),
            coordinateMapper = scope.get<CoordinatesMapper>(null, null)
        )
    }
