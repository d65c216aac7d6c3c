/*
 * Creates the product detail ProductViewModel by resolving seven collaborators from the Koin scope
 * and passing them positionally in one constructor call. A null qualifier selects each type's
 * unqualified definition, and a null parameters argument sends no injection parameters. The
 * CoroutineDispatcher is the one lookup that uses Dispatchers.default as its qualifier.
 */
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
    override fun invoke(scope: Scope, params: ParametersHolder): ProductViewModel {
        // The dispatcher uses the default qualifier; dropping it would bind the unqualified
        // dispatcher definition.
        return ProductViewModel(scope.get<GetProductWithCartUseCase>(null, null), scope.get<CartUpdateUseCase>(null, null), scope.get<RemoveCartUseCase>(null, null), scope.get<GetCartUseCase>(null, null), scope.get<AccountService>(null, null), scope.get<CoroutineDispatcher>(Dispatchers.default, null), scope.get<AnalyticsTracker>(null, null))
    }
}
