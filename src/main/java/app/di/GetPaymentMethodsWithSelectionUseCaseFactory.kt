/*
 * Builds GetPaymentMethodsWithSelectionUseCase from LoadCheckoutUseCase and
 * CheckoutPaymentUseCase, both fetched from the Koin scope by explicit type.
 */
package app.di

import app.usecase.CheckoutPaymentUseCase
import app.usecase.GetPaymentMethodsWithSelectionUseCase
import app.usecase.LoadCheckoutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each lookup builds a new CheckoutPaymentUseCase, which in turn resolves PaymentRepository,
 * GetCartUseCase, GetExpressDeliveryTagUseCase and a dispatcher.
 */
object GetPaymentMethodsWithSelectionUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPaymentMethodsWithSelectionUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): GetPaymentMethodsWithSelectionUseCase {
        // The parameter names differ from the types: LoadCheckoutUseCase fills
        // getPaymentMethodWithCartUseCase and CheckoutPaymentUseCase fills
        // paymentMethodSelectUseCase. Named arguments keep that pairing if the constructor order
        // changes.
        return GetPaymentMethodsWithSelectionUseCase(
            getPaymentMethodWithCartUseCase = scope.get<LoadCheckoutUseCase>(),
            paymentMethodSelectUseCase = scope.get<CheckoutPaymentUseCase>()
        )
    }
}
