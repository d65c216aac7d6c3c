/*
 * Resolves three collaborators from the Koin scope by their declared types and passes them
 * positionally to the CreatePaymentLinkUseCase constructor. The ParametersHolder is never read.
 */
package app.di

import app.repository2.PaymentRepository
import app.usecase.GetApiKeyUseCase
import app.usecase.CreatePaymentLinkUseCase
import app.usecase.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CreatePaymentLinkUseCase from PaymentRepository, GetApiKeyUseCase and GetCartUseCase. Unlike
 * most definitions here, no coroutine scope or dispatcher is passed.
 */
object CreatePaymentLinkUseCaseFactory : (Scope, ParametersHolder) -> CreatePaymentLinkUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CreatePaymentLinkUseCase {
        val paymentRepository: PaymentRepository = scope.get()
        val apiKeyFetcher: GetApiKeyUseCase = scope.get()
        val getCartUseCase: GetCartUseCase = scope.get()
        // The positional order must match the constructor: payment repository, then the API key
        // use case, then the cart use case.
        return CreatePaymentLinkUseCase(paymentRepository, apiKeyFetcher, getCartUseCase)
    }
}
