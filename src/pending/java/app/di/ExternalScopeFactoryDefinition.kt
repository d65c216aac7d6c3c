package app.di

import app.repository2.PreferencesRepository
import app.usecase.SplashGifPrefetcher
import kotlinx.coroutines.CoroutineScope

/**
 * The second lambda argument is ignored, and only the CoroutineScope lookup passes
 * ExternalScopeProvider.externalScope instead of null.
 */
val ExternalScopeFactoryDefinition: (vm.a_2, sm.a_2) -> SplashGifPrefetcher = { scope: vm.a_2, _: sm.a_2 ->
    SplashGifPrefetcher(
        scope.e(PreferencesRepository::class, null, null),
        scope.e(CoroutineScope::class, ExternalScopeProvider.externalScope, null)
    )
}
