/*
 * Koin definition returning a new MaintenanceMapper; it needs nothing from the scope or
 * parameters.
 */
package app.di

import app.mapper.MaintenanceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MaintenanceMapperFactory: (Scope, ParametersHolder) -> MaintenanceMapper = { _, _ ->
    MaintenanceMapper()
}
