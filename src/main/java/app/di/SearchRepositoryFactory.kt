/*
 * Binds SearchRepository to a DefaultSearchDataSource; configPreference and searchPreference are
 * two separate unqualified lookups by inferred type, and the dispatcher comes from
 * DispatcherQualifiers.io.
 */
package app.di

import app.repository3.DefaultSearchDataSource
import app.repository3.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchRepositoryFactory:(Scope, ParametersHolder) ->SearchRepository = { scope, params ->
    DefaultSearchDataSource(
    configPreference = scope.get(),
    searchPreference = scope.get(),
    ioDispatcher = scope.get(DispatcherQualifiers.io)
)
}
