/*
 * Assembles AddToCartUseCase from the Koin scope. It resolves a CoroutineScope under the
 * ExternalScopeProvider.externalScope qualifier, five unqualified collaborators, and a dispatcher
 * under the Dispatchers.Default qualifier. Each call resolves all eight again and builds a new use
 * case; params is never read. AddCartFacadeFactory resolves this type to build its facade.
 */
package app.di

import app.repository2.CartRepository
import app.repository2.DeviceInfoRepository
import app.usecase.AddToCartUseCase
import app.usecase.CartAnalyticsUseCase
import app.usecase.TrackBannerUrlUseCase
import app.usecase.GetExpressDeliveryTagUseCase
import app.usecase.TrackUrlUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddToCartUseCaseFactory : (Scope, ParametersHolder) -> AddToCartUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AddToCartUseCase {
        // Unlike the other definitions, the external scope is this constructor's first argument,
        // so it is resolved first and passed first.
        val externalScope: CoroutineScope = scope.get(ExternalScopeProvider.externalScope)
        // Each type comes from its declared local. A missing definition throws at the first
        // unresolved line, before anything is built.
        val cartRepository: CartRepository = scope.get()
        val deviceInfoRepository: DeviceInfoRepository = scope.get()
        val getExpressDeliveryTagUseCase: GetExpressDeliveryTagUseCase = scope.get()
        val cartAnalyticsUseCase: CartAnalyticsUseCase = scope.get()
        val trackUrlUseCase: TrackUrlUseCase = scope.get()
        // The local is named deepLinkTracker but holds the TrackBannerUrlUseCase; it is passed as
        // the seventh constructor argument.
        val deepLinkTracker: TrackBannerUrlUseCase = scope.get()
        // There are eight positional arguments, so the order must track the constructor exactly.
        // The Default-qualified dispatcher goes last.
        return AddToCartUseCase(
            externalScope,
            cartRepository,
            deviceInfoRepository,
            getExpressDeliveryTagUseCase,
            cartAnalyticsUseCase,
            trackUrlUseCase,
            deepLinkTracker,
            scope.get(Dispatchers.Default),
        )
    }
}
