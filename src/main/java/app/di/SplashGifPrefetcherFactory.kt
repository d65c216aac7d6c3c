/*
 * Makes a SplashGifPrefetcher from the PreferencesRepository and the CoroutineScope qualified by
 * ExternalScopeProvider.externalScope, so it receives the scope bound under that qualifier rather
 * than an unqualified one.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.repository2.PreferencesRepository
import app.usecase.SplashGifPrefetcher
import kotlinx.coroutines.CoroutineScope

val SplashGifPrefetcherFactory: (Scope, ParametersHolder) -> SplashGifPrefetcher = { scope: Scope, _: ParametersHolder ->
    SplashGifPrefetcher(
        scope.get(PreferencesRepository::class, null, null),
        scope.get(CoroutineScope::class, ExternalScopeProvider.externalScope, null)
    )
}
