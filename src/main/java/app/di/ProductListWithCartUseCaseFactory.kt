/*
 * Provides ProductListWithCartUseCase to Koin. Its two use cases are fetched by the declared types
 * of the local variables and passed positionally.
 */
package app.di

import app.usecase.GetCartUseCase
import app.usecase.LoadProductListUseCase
import app.usecase.ProductListWithCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Combines the product list and cart use cases, both resolved from the same scope. The params
 * argument is unused.
 */
object ProductListWithCartUseCaseFactory : (Scope, ParametersHolder) -> ProductListWithCartUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ProductListWithCartUseCase {
        // The explicit local types are what Koin's reified get resolves. Without them, Kotlin
        // would have no type to infer for the lookup.
        val getProductListUseCase: LoadProductListUseCase = scope.get()
        val getCartUseCase: GetCartUseCase = scope.get()
        return ProductListWithCartUseCase(getProductListUseCase, getCartUseCase)
    }
}
