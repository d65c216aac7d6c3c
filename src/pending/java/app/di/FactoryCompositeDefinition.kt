package app.di

import app.repository2.PaymentRepository
import app.usecase.ApiKeyFetcher
import app.usecase.CreatePaymentLinkUseCase
import app.usecase.GetCartUseCase
import sm.ParametersHolder
import vm.Scope

/**
 * Builds CreatePaymentLinkUseCase from PaymentRepository, ApiKeyFetcher and GetCartUseCase. Unlike
 * most definitions here, no coroutine scope or dispatcher is passed.
 */
object FactoryCompositeDefinition : (Scope, ParametersHolder) -> CreatePaymentLinkUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CreatePaymentLinkUseCase {
        val paymentRepository: PaymentRepository = scope.get()
        val apiKeyFetcher: ApiKeyFetcher = scope.get()
        val getCartUseCase: GetCartUseCase = scope.get()
        return CreatePaymentLinkUseCase(paymentRepository, apiKeyFetcher, getCartUseCase)
    }
}
