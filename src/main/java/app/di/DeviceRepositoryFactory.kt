/*
 * Builds a DeviceRepositoryImpl from the Koin scope, resolving its dependencies by type and its
 * dispatcher through the io qualifier.
 */
package app.di

import api.DeviceRepository
import api.DeviceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val DeviceRepositoryFactory: (Scope, ParametersHolder) -> DeviceRepository = { scope, params ->
    DeviceRepositoryImpl(
    apiService = scope.get(),
    pushMessageHelper = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
