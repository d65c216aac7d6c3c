package app.di

import app.repository2.ProductService
import app.usecase.GetExpressDeliveryTagUseCase
import app.usecase.GetProductListUseCase
import sm.ParametersHolder
import vm.Scope

/**
 * Takes the same three dependencies as SingleBundleDefinition but produces GetProductListUseCase
 * instead of GetProductUseCase. The params argument is never read.
 */
object SingleRelayDefinition : (Scope, ParametersHolder) -> GetProductListUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetProductListUseCase {
        val productService: ProductService = scope.get()
        val getExpressDeliveryTagUseCase: GetExpressDeliveryTagUseCase = scope.get()
        return GetProductListUseCase(productService, getExpressDeliveryTagUseCase, scope.get(Dispatchers.Default))
    }
}
