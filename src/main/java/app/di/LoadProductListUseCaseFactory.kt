/*
 * Builds LoadProductListUseCase for Koin from ProductService, GetExpressDeliveryTagUseCase and a
 * coroutine dispatcher, each resolved from the scope passed to invoke.
 */
package app.di

import app.repository2.ProductService
import app.usecase.GetExpressDeliveryTagUseCase
import app.usecase.LoadProductListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes the same three dependencies as GetProductUseCaseFactory but produces LoadProductListUseCase
 * instead of GetProductUseCase. The params argument is never read.
 */
object LoadProductListUseCaseFactory : (Scope, ParametersHolder) -> LoadProductListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): LoadProductListUseCase {
        val productService: ProductService = scope.get()
        val getExpressDeliveryTagUseCase: GetExpressDeliveryTagUseCase = scope.get()
        // The dispatcher is bound under Dispatchers.Default. DispatcherQualifiers is an alias of
        // Dispatchers, so DispatcherQualifiers.Default names this same binding.
        return LoadProductListUseCase(productService, getExpressDeliveryTagUseCase, scope.get(Dispatchers.Default))
    }
}
