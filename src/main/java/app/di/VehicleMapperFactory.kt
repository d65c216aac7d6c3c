/*
 * Koin factory that assembles VehicleMapper from its brand, type and color mappers, each looked up
 * by class with no qualifier and no parameters.
 */
package app.di

import app.mapper.VehicleBrandMapper
import app.mapper.VehicleMapper
import app.mapper.VehicleTypeMapper
import app.mapper.VehicleColorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves all three collaborators eagerly from the same scope. Koin throws before construction if
 * any unqualified definition is missing.
 */
object VehicleMapperFactory : (Scope, ParametersHolder) -> VehicleMapper {
    /**
     * The ParametersHolder goes unread, so a caller cannot pass or override any of the three
     * collaborators at injection time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleMapper =
        VehicleMapper(scope.get(VehicleBrandMapper::class, null, null), scope.get(VehicleTypeMapper::class, null, null), scope.get(VehicleColorMapper::class, null, null))
}
