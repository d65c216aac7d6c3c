package app.di

import app.repository2.PreferencesRepository
import app.usecase.UpdateRcsUseCase

/**
 * Builds UpdateRcsUseCase from the PreferencesRepository lookup; the second lambda argument is
 * ignored.
 */
val SimpleSingleDefinition: (vm.a_2, sm.a_2) -> UpdateRcsUseCase = { scope: vm.a_2, _: sm.a_2 ->
    UpdateRcsUseCase(scope.e(PreferencesRepository::class, null, null))
}
