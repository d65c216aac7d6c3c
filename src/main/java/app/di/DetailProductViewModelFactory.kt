package app.di

import app.analytics2.AnalyticsTracker
import app.product.detail.ProductViewModel
import app.repository2.AccountService
import app.usecase.CartUpdateUseCase
import app.usecase.GetCartUseCase
import app.usecase.GetProductWithCartUseCase
import app.usecase.RemoveCartUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the product view model with six unqualified lookups plus one qualified dispatcher.
 */
object DetailProductViewModelFactory : Function2<Scope, ParametersHolder, ProductViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ProductViewModel {
        // The dispatcher uses the default qualifier; dropping it would bind the unqualified
        // dispatcher definition.
        return ProductViewModel(p1.get<GetProductWithCartUseCase>(null, null), p1.get<CartUpdateUseCase>(null, null), p1.get<RemoveCartUseCase>(null, null), p1.get<GetCartUseCase>(null, null), p1.get<AccountService>(null, null), p1.get<CoroutineDispatcher>(Dispatchers.default, null), p1.get<AnalyticsTracker>(null, null))
    }
}
