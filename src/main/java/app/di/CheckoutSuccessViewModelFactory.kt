/*
 * Builds a CheckoutSuccessViewModel for Koin by resolving each of its seven constructor
 * dependencies from the given scope, ignoring the call's parameters.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.repository2.OrderRatingService
import app.repository2.OrderRepository
import app.repository2.AccountService
import app.repository2.SupportService
import app.usecase.GetCartUseCase
import app.usecase.CartUpdateUseCase
import com.norberen.store.ui.fragments.checkout_success.CheckoutSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as a plain two-argument function, so it can be passed directly as a Koin definition.
 */
object CheckoutSuccessViewModelFactory : Function2<Scope, ParametersHolder, CheckoutSuccessViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckoutSuccessViewModel {
        // Each lookup uses no qualifier and no parameters, so Koin fails when the scope lacks an
        // unqualified definition for that type.
        return CheckoutSuccessViewModel(scope.get<OrderRepository>(null, null), scope.get<OrderRatingService>(null, null), scope.get<AccountService>(null, null), scope.get<SupportService>(null, null), scope.get<GetCartUseCase>(null, null), scope.get<CartUpdateUseCase>(null, null), scope.get<AnalyticsTracker>(null, null))
    }
}
