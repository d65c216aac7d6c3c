/*
 * Supplies Koin with a definition body that builds GetSessionUseCase around the
 * PreferencesRepository resolved from the scope. Definition parameters are ignored.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.GetSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as single, so one GetSessionUseCase is built and then reused on later lookups.
 */
object GetSessionUseCaseFactory : Function2<Scope, ParametersHolder, GetSessionUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSessionUseCase {
        return GetSessionUseCase(scope.get<PreferencesRepository>())
    }
}
