/*
 * Builds TrackBannerUrlUseCase for Koin from the account service and the tracking repository,
 * resolved by type, plus a CoroutineScope and a CoroutineDispatcher that each need a qualifier to
 * pick their binding.
 */
package app.di

import app.repository2.AccountService
import app.repository2.TrackingRepository
import app.usecase.TrackBannerUrlUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds TrackBannerUrlUseCase. ioScope receives the externalScope-qualified CoroutineScope, and
 * computationDispatcher receives the default-qualified dispatcher, not the io one.
 */
object TrackBannerUrlUseCaseFactory : Function2<Scope, ParametersHolder, TrackBannerUrlUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrackBannerUrlUseCase {
        // The named arguments externalScope and defaultDispatcher bind these values, so reordering
        // the constructor parameters does not break this call.
        return TrackBannerUrlUseCase(
            userRepository = scope.get<AccountService>(),
            analyticsRepository = scope.get<TrackingRepository>(),
            externalScope = scope.get<CoroutineScope>(ExternalScopeProvider.externalScope),
            defaultDispatcher = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        )
    }
}
