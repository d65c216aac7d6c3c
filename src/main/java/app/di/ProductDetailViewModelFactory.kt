/*
 * Builds ProductDetailViewModel for Koin from GetAppLocaleUseCase, CartUpdateUseCase,
 * GetCartUseCase, GetProductUseCase and a coroutine dispatcher, all looked up in the scope passed
 * to invoke. Parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.productdetail.ProductDetailViewModel
import org.koin.core.scope.Scope
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetAppLocaleUseCase
import app.usecase.GetProductUseCase

/**
 * Builds a ProductDetailViewModel. Arguments are positional, so lookup order must follow its
 * constructor; the dispatcher is picked by the Dispatchers.Default qualifier.
 */
internal object ProductDetailViewModelFactory : (Scope, ParametersHolder) -> ProductDetailViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ProductDetailViewModel {
        // Dispatchers here is the qualifier holder in this package, also reachable as
        // DispatcherQualifiers. Its Default member is a Koin qualifier, not a dispatcher itself.
        return ProductDetailViewModel(
            scope.get<GetAppLocaleUseCase>(),
            scope.get<CartUpdateUseCase>(),
            scope.get<GetCartUseCase>(),
            scope.get<GetProductUseCase>(),
            scope.get<kotlinx.coroutines.CoroutineDispatcher>(Dispatchers.Default)
        )
    }
}
