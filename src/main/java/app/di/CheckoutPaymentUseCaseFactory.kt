/*
 * Produces the Koin builder for CheckoutPaymentUseCase, combining PaymentRepository,
 * GetCartUseCase, GetExpressDeliveryTagUseCase and a dispatcher bound under
 * DispatcherQualifiers.default.
 */
package app.di

import app.repository2.PaymentRepository
import app.usecase.CheckoutPaymentUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetExpressDeliveryTagUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CheckoutPaymentUseCase. GetPaymentMethodsWithSelectionUseCaseFactory and DeletePaymentMethodUseCaseFactory each resolve it and
 * receive a new instance.
 */
object CheckoutPaymentUseCaseFactory : Function2<Scope, ParametersHolder, CheckoutPaymentUseCase> {
    /**
     * The parameters holder is never read; all four inputs come from the scope, looked up in the
     * order written.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CheckoutPaymentUseCase {
        val paymentRepository = scope.get<PaymentRepository>()
        // GetCartUseCase comes from the usecase package, not app.usecase, and Koin matches on that
        // exact type.
        val cartUseCase = scope.get<GetCartUseCase>()
        val expressDeliveryTagUseCase = scope.get<GetExpressDeliveryTagUseCase>()
        // Default-qualified dispatcher, unlike GetAuthTokenUseCaseFactory, which takes the io one.
        val defaultDispatcher = scope.get<CoroutineDispatcher>(DispatcherQualifiers.default)
        // Named arguments bind each value to its parameter by name, so their order here does not
        // matter. Renaming a constructor parameter will stop this code from compiling.
        return CheckoutPaymentUseCase(
            paymentMethodRepository = paymentRepository,
            getCartUseCase = cartUseCase,
            expressDeliveryTimeTagUseCase = expressDeliveryTagUseCase,
            defaultDispatcher = defaultDispatcher
        )
    }
}
