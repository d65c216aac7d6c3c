package app.di

import app.repository3.PaymentRepository
import app.repository3.PaymentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Throws when requested if remote config or the IO dispatcher is unregistered.
 */
val Repository3PaymentRepositoryFactory:(Scope, ParametersHolder) ->PaymentRepository = { factory, params ->
    PaymentRepositoryImpl(
    configPreference = factory.get(),
    ioDispatcher = factory.get(DispatcherQualifiers.io)
)
}
