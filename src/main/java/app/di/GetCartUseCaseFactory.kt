/*
 * Assembles GetCartUseCase from the cart repository, the device info repository, the express
 * delivery tag use case and a dispatcher. Each is resolved from the Koin scope before the
 * constructor runs and passed positionally.
 */
package app.di

import app.repository2.CartRepository
import app.repository2.DeviceInfoRepository
import app.usecase.GetCartUseCase
import app.usecase.GetExpressDeliveryTagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each of the three types below is resolved by its declared type alone, so each must be resolvable
 * from this scope.
 */
object GetCartUseCaseFactory : (Scope, ParametersHolder) -> GetCartUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetCartUseCase {
        // The three typed locals fix each lookup by their declarations, so reordering these lines
        // changes only the resolution order, not which value reaches which argument.
        val cartRepository: CartRepository = scope.get()
        val deviceInfoRepository: DeviceInfoRepository = scope.get()
        val getExpressDeliveryTagUseCase: GetExpressDeliveryTagUseCase = scope.get()
        // The dispatcher qualified by Dispatchers.Default is passed last.
        return GetCartUseCase(
            cartRepository,
            deviceInfoRepository,
            getExpressDeliveryTagUseCase,
            scope.get(Dispatchers.Default),
        )
    }
}
