/*
 * Resolves ProductService and GetExpressDeliveryTagUseCase into typed locals, then passes them
 * positionally, together with a qualified dispatcher, to GetProductUseCase.
 */
package app.di

import app.repository2.ProductService
import app.usecase.GetExpressDeliveryTagUseCase
import app.usecase.GetProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetProductUseCase from two lookups by type plus the dispatcher qualified by
 * Dispatchers.Default. The params argument is never read.
 */
object GetProductUseCaseFactory : (Scope, ParametersHolder) -> GetProductUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetProductUseCase {
        val productService: ProductService = scope.get()
        val getExpressDeliveryTagUseCase: GetExpressDeliveryTagUseCase = scope.get()
        // The dispatcher get has no explicit type, so its type comes from the constructor's third
        // parameter, and Dispatchers.Default only selects the qualified definition.
        return GetProductUseCase(productService, getExpressDeliveryTagUseCase, scope.get(Dispatchers.Default))
    }
}
