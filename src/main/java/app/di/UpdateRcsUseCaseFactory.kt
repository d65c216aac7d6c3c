/*
 * Makes an UpdateRcsUseCase around the PreferencesRepository, looked up without a qualifier; the
 * ParametersHolder is ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.PreferencesRepository
import app.usecase.UpdateRcsUseCase

val UpdateRcsUseCaseFactory: (Scope, ParametersHolder) -> UpdateRcsUseCase = { scope: Scope, _: ParametersHolder ->
    UpdateRcsUseCase(scope.get(PreferencesRepository::class, null, null))
}
