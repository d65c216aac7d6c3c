/*
 * Produces DeletePaymentMethodUseCase by resolving payment, account, cart and payment-selection
 * collaborators from the Koin scope and binding each to its constructor parameter by name.
 */
package app.di

import app.repository2.AccountService
import app.repository2.PaymentRepository
import app.usecase.CheckoutPaymentUseCase
import app.usecase.DeletePaymentMethodUseCase
import app.usecase.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds DeletePaymentMethodUseCase from four dependencies, including a new CheckoutPaymentUseCase
 * from CheckoutPaymentUseCaseFactory. Named arguments stop a constructor reordering from silently swapping
 * values.
 */
object DeletePaymentMethodUseCaseFactory :
    Function2<Scope, ParametersHolder, DeletePaymentMethodUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): DeletePaymentMethodUseCase {
        // Parameter names differ from the looked-up types: paymentMethodRepository receives
        // PaymentRepository, userRepository receives AccountService, and
        // paymentMethodSelectUseCase receives CheckoutPaymentUseCase. Each get still resolves by
        // the type in angle brackets, not by the parameter name.
        return DeletePaymentMethodUseCase(
            paymentMethodRepository = scope.get<PaymentRepository>(),
            userRepository = scope.get<AccountService>(),
            getCartUseCase = scope.get<GetCartUseCase>(),
            paymentMethodSelectUseCase = scope.get<CheckoutPaymentUseCase>()
        )
    }
}
