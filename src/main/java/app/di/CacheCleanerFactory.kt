/*
 * Builds CacheCleaner for Koin from PreferencesRepository, the coroutine scope under
 * ExternalScopeProvider.externalScope and the dispatcher under Dispatchers.io.
 */
package app.di

import app.repository2.PreferencesRepository
import app.usecase.CacheCleaner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CacheCleaner with the external scope and the io dispatcher, in the same argument order as
 * the session definitions.
 */
object CacheCleanerFactory : (Scope, ParametersHolder) -> CacheCleaner {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CacheCleaner {
        // The repository is fetched first, so if it is not defined, the two qualified lookups
        // below are never attempted.
        val preferencesRepository: PreferencesRepository = scope.get()
        return CacheCleaner(
            preferencesRepository,
            scope.get(ExternalScopeProvider.externalScope),
            scope.get(Dispatchers.io),
        )
    }
}
