/*
 * Creates the repository3 PaymentRepository as a PaymentRepositoryImpl, with configPreference
 * looked up by inferred type and the dispatcher taken from DispatcherQualifiers.io.
 */
package app.di

import app.repository3.PaymentRepository
import app.repository3.PaymentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val Repository3PaymentRepositoryFactory:(Scope, ParametersHolder) ->PaymentRepository = { scope, params ->
    PaymentRepositoryImpl(
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
