/*
 * Koin factory function that the DI module calls whenever the graph needs a VehicleColorMapper,
 * ignoring both of its arguments.
 */
package app.di

import app.mapper.VehicleColorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This takes no collaborators, so each call just constructs a fresh instance.
 */
object VehicleColorMapperFactory : (Scope, ParametersHolder) -> VehicleColorMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleColorMapper =
        VehicleColorMapper()
}
