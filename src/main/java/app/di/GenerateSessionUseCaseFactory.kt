/*
 * Builds GenerateSessionUseCase from the preferences repository, an object qualified by
 * ExternalScopeProvider.externalScope and a dispatcher qualified by Dispatchers.io, all resolved
 * from Koin.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.GenerateSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same wiring as SessionRefreshUseCaseFactory but produces GenerateSessionUseCase: one repository, then the
 * external scope, then the io dispatcher.
 */
object GenerateSessionUseCaseFactory : (Scope, ParametersHolder) -> GenerateSessionUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GenerateSessionUseCase {
        val preferencesRepository: PreferencesRepository = scope.get()
        // The two qualified gets infer their types from the constructor's second and third
        // parameters, so the qualifier alone does not pick the type.
        return GenerateSessionUseCase(
            preferencesRepository,
            scope.get(ExternalScopeProvider.externalScope),
            scope.get(Dispatchers.io),
        )
    }
}
