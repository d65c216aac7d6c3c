/*
 * Builds SessionRefreshUseCase for Koin from the preferences repository, a CoroutineScope picked
 * by ExternalScopeProvider.externalScope and a value picked by the Dispatchers.io qualifier.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.SessionRefreshUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SessionRefreshUseCase from the scope. The params argument is unused.
 */
object SessionRefreshUseCaseFactory : (Scope, ParametersHolder) -> SessionRefreshUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SessionRefreshUseCase {
        // Resolved into a local before the constructor call; this is the only lookup here that is
        // unqualified.
        val preferencesRepository: PreferencesRepository = scope.get()
        // The external scope comes before the io-qualified dispatcher, and this order must follow
        // the constructor's parameters.
        return SessionRefreshUseCase(
            preferencesRepository,
            scope.get(ExternalScopeProvider.externalScope),
            scope.get(Dispatchers.io),
        )
    }
}
