/*
 * Supplies a CheckoutRepositoryImpl as a definition lambda.
 */
package app.di

import app.repository3.CheckoutRepository
import app.repository3.CheckoutRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * configPreference is resolved by the type the constructor expects, and the dispatcher is resolved
 * under DispatcherQualifiers.io.
 */
val CheckoutRepositoryFactory:(Scope, ParametersHolder) ->CheckoutRepository = { scope, params ->
    CheckoutRepositoryImpl(
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
