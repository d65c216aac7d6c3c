package app.di

import app.repository2.AccountService
import app.repository2.TrackingRepository
import app.usecase.DeepLinkTracker
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DeepLinkTracker. ioScope receives the externalScope-qualified CoroutineScope, and
 * computationDispatcher receives the default-qualified dispatcher, not the io one.
 */
object LocalSyncFactory : Function2<Scope, ParametersHolder, DeepLinkTracker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkTracker {
        return DeepLinkTracker(
            accountService = scope.get<AccountService>(),
            trackingRepository = scope.get<TrackingRepository>(),
            ioScope = scope.get<CoroutineScope>(ExternalScopeProvider.externalScope),
            computationDispatcher = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        )
    }
}
