/*
 * Creates a SubstituteInfoStore from two unqualified preference lookups, appPreference and
 * configPreference, each by inferred type, plus the DispatcherQualifiers.io dispatcher.
 */
package app.di

import app.repository3.SubstituteInfoSource
import app.repository3.SubstituteInfoStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SubstituteInfoSourceFactory:(Scope, ParametersHolder) ->SubstituteInfoSource = { scope, params ->
    SubstituteInfoStore(
    appPreference = scope.get(),
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
