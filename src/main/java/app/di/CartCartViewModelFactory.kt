/*
 * Supplies the Koin builder for the app.cart CartViewModel. It needs ProductService and
 * AccountService, two product use cases, CartUpdateUseCase, OrderRepository, AddCartFacade, a
 * dispatcher and AnalyticsTracker.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.cart.CartViewModel
import org.koin.core.parameter.ParametersHolder
import app.repository2.AccountService
import app.repository2.OrderRepository
import app.repository2.ProductService
import org.koin.core.scope.Scope
import app.usecase.AddCartFacade
import app.usecase.CartUpdateUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.GetProductUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides a [CartViewModel] instance.
 */
internal object CartCartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel {
    /**
     * Builds a CartViewModel from nine scope lookups passed positionally in constructor order.
     * Only the dispatcher is qualified, with Dispatchers.Default; params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CartViewModel {
        // Lookups run in argument order, so a missing definition stops at the first unresolved
        // type. The dispatcher is eighth, between AddCartFacade and AnalyticsTracker.
        return CartViewModel(
            scope.get<ProductService>(),
            scope.get<AccountService>(),
            scope.get<GetProductUseCase>(),
            scope.get<GetProductWithCartUseCase>(),
            scope.get<CartUpdateUseCase>(),
            scope.get<OrderRepository>(),
            scope.get<AddCartFacade>(),
            scope.get<CoroutineDispatcher>(Dispatchers.Default),
            scope.get<AnalyticsTracker>()
        )
    }
}
