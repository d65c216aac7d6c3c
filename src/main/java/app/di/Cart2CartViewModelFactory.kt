/*
 * Provides the Koin builder for the cart2 CartViewModel, combining GetCartUseCase,
 * CartItemDeleteUseCase and AnalyticsTracker.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.cart2.CartViewModel
import app.usecase.CartItemDeleteUseCase
import app.usecase.GetCartUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Cart2CartViewModelFactory : Function2<Scope, ParametersHolder, CartViewModel> {
    /**
     * Call-site parameters are not read, and none of the three lookups uses a qualifier.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CartViewModel {
        // Resolved by type only; a missing use case or tracker definition throws when the cart
        // view model is created.
        return CartViewModel(scope.get<GetCartUseCase>(null, null), scope.get<CartItemDeleteUseCase>(null, null), scope.get<AnalyticsTracker>(null, null))
    }
}
