package app.di

import app.repository2.PreferencesRepository
import app.usecase.RemoteConfigProvider

/**
 * Builds RemoteConfigProvider from the PreferencesRepository lookup; the second lambda argument is
 * ignored.
 */
val SingleDependencyDefinition: (vm.a_2, sm.a_2) -> RemoteConfigProvider = { scope: vm.a_2, _: sm.a_2 ->
    RemoteConfigProvider(scope.e(PreferencesRepository::class, null, null))
}
