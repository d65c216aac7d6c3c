/*
 * Builds CollectionsFetchUseCase for Koin from CollectionRepository, AccountService,
 * GetExpressDeliveryTagUseCase, TrackBannerUrlUseCase, the external CoroutineScope and a
 * dispatcher under DispatcherQualifiers.default.
 */
package app.di

import app.repository2.AccountService
import app.repository2.CollectionRepository
import app.usecase.CollectionsFetchUseCase
import app.usecase.TrackBannerUrlUseCase
import app.usecase.GetExpressDeliveryTagUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CollectionsFetchUseCaseFactory {
    /**
     * All six lookups run before construction, in the order written, so a missing
     * CollectionRepository is reported before anything else. The params argument is ignored.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): CollectionsFetchUseCase {
        val repository = scope.get<CollectionRepository>()
        val service = scope.get<AccountService>()
        // This is passed third, right after AccountService, and resolved without a qualifier.
        val getExpressDeliveryTag = scope.get<GetExpressDeliveryTagUseCase>()
        val deepLinkTracker = scope.get<TrackBannerUrlUseCase>()
        // The qualifier selects the external CoroutineScope, not an unqualified CoroutineScope
        // binding.
        val externalScopeProvider = scope.get<CoroutineScope>(ScopeQualifiers.externalScope)
        // This is a single CoroutineDispatcher, the one bound under the default qualifier.
        val dispatchers = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        // Six positional arguments, which must stay in the constructor's exact order.
        return CollectionsFetchUseCase(
            repository,
            service,
            getExpressDeliveryTag,
            deepLinkTracker,
            externalScopeProvider,
            dispatchers
        )
    }
}
