/*
 * Creates a ConfigPersisterImpl whose configPreference is looked up by inferred type and whose
 * dispatcher is the one qualified by DispatcherQualifiers.io.
 */
package app.di

import app.repository3.ConfigPersister
import app.repository3.ConfigPersisterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConfigPersisterFactory: (Scope, ParametersHolder) -> ConfigPersister = { scope, params ->
    ConfigPersisterImpl(
    configPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
