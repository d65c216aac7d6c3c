package app.di

import app.usecase.GetCartUseCase
import app.usecase.GetProductListUseCase
import app.usecase.ProductListWithCartUseCase
import sm.ParametersHolder
import vm.Scope

/**
 * Combines the product list and cart use cases, both resolved from the same scope. The params
 * argument is unused.
 */
object SingleCompositeDefinition : (Scope, ParametersHolder) -> ProductListWithCartUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ProductListWithCartUseCase {
        val getProductListUseCase: GetProductListUseCase = scope.get()
        val getCartUseCase: GetCartUseCase = scope.get()
        return ProductListWithCartUseCase(getProductListUseCase, getCartUseCase)
    }
}
