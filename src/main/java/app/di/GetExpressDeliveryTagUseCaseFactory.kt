/*
 * Builds GetExpressDeliveryTagUseCase from DeliveryService and AccountService, both resolved from
 * the Koin scope with explicit type arguments. The parametersHolder argument is unused.
 */
package app.di

import app.repository2.AccountService
import app.repository2.DeliveryService
import app.usecase.GetExpressDeliveryTagUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, with DeliveryService first. CheckoutPaymentUseCaseFactory also resolves this type
 * and gets its own new instance.
 */
object GetExpressDeliveryTagUseCaseFactory : Function2<Scope, ParametersHolder, GetExpressDeliveryTagUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetExpressDeliveryTagUseCase {
        // Koin resolves the two gets left to right, and a missing definition for either throws
        // before the constructor is called.
        return GetExpressDeliveryTagUseCase(
            scope.get<DeliveryService>(),
            scope.get<AccountService>()
        )
    }
}
