package app.di

import api.DeviceRepository
import api.DeviceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The push token source is resolved eagerly when this repository is created.
 */
val DeviceRepositoryFactory: (Scope, ParametersHolder) -> DeviceRepository = { factory, params ->
    DeviceRepositoryImpl(
    api = factory.get(),
    pushTokenSource = factory.get(),
    dispatcher = factory.get(DispatcherQualifiers.io)
)
}
