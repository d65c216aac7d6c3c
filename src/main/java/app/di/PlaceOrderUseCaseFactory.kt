/*
 * Wires PlaceOrderUseCase for Koin. Six collaborators are fetched by their declared local types,
 * then passed to the constructor along with the external CoroutineScope and the Default
 * dispatcher.
 */
package app.di

import app.repository2.AccountService
import app.repository2.DeviceInfoRepository
import app.repository2.PreferencesRepository
import app.repository2.PromoOrderRepository
import app.usecase.TrackBannerUrlUseCase
import app.usecase.GetCartUseCase
import app.usecase.PlaceOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PlaceOrderUseCase from the given scope. The params argument is never read, so
 * parameters passed by a caller do not change the result.
 */
object PlaceOrderUseCaseFactory : (Scope, ParametersHolder) -> PlaceOrderUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PlaceOrderUseCase {
        // Each explicit local type drives Koin's reified lookup. The six values resolve in this
        // order, so the first unbound type throws and the rest are never attempted.
        val getCartUseCase: GetCartUseCase = scope.get()
        val deepLinkTracker: TrackBannerUrlUseCase = scope.get()
        val accountService: AccountService = scope.get()
        val promoOrderRepository: PromoOrderRepository = scope.get()
        val preferencesRepository: PreferencesRepository = scope.get()
        // The two qualified lookups in the constructor call write no type argument. Their types
        // are inferred from the constructor's parameters at those positions.
        val deviceInfoRepository: DeviceInfoRepository = scope.get()
        // Arguments are positional and must follow the constructor's parameter order. The last two
        // come from qualified lookups rather than lookups by type.
        return PlaceOrderUseCase(
            getCartUseCase,
            deepLinkTracker,
            accountService,
            promoOrderRepository,
            preferencesRepository,
            deviceInfoRepository,
            scope.get(ExternalScopeProvider.externalScope),
            scope.get(Dispatchers.Default),
        )
    }
}
