/*
 * Binds ConfigStore to a new ConfigRepositoryImpl, fed by an unqualified preference lookup and the
 * DispatcherQualifiers.io dispatcher.
 */
package app.di

import app.repository3.ConfigStore
import app.repository3.ConfigRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConfigStoreFactory:(Scope, ParametersHolder) ->ConfigStore = { scope, params ->
    ConfigRepositoryImpl(
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
