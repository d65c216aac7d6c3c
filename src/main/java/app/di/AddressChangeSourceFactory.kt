/*
 * Creates an AddressChangeSourceImpl from the scope, with configPreference found by its inferred
 * parameter type and the dispatcher found under DispatcherQualifiers.io.
 */
package app.di

import app.repository3.AddressChangeSource
import app.repository3.AddressChangeSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AddressChangeSourceFactory:(Scope, ParametersHolder) ->AddressChangeSource = { scope, params ->
    AddressChangeSourceImpl(
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
