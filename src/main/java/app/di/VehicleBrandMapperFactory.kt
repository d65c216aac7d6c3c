/*
 * Gives Koin a VehicleBrandMapper definition, and because the object implements the function type
 * it can be registered directly.
 */
package app.di

import app.mapper.VehicleBrandMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new instance, and the scope and parameters are not read.
 */
object VehicleBrandMapperFactory : (Scope, ParametersHolder) -> VehicleBrandMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleBrandMapper =
        VehicleBrandMapper()
}
