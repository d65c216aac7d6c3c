/*
 * Makes a RemoteConfigProvider around the PreferencesRepository, which is resolved without a
 * qualifier; the ParametersHolder is ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.PreferencesRepository
import app.usecase.RemoteConfigProvider

val RemoteConfigProviderFactory: (Scope, ParametersHolder) -> RemoteConfigProvider = { scope: Scope, _: ParametersHolder ->
    RemoteConfigProvider(scope.get(PreferencesRepository::class, null, null))
}
