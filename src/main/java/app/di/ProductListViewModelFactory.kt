/*
 * Builds a ProductListViewModel for Koin by combining a SavedStateHandle from the call's
 * parameters with use cases, a tracker and a dispatcher resolved from the scope.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsTracker
import app.navargs.ProductListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CartUpdateUseCase
import app.usecase.TrackBannerUrlUseCase
import app.usecase.LoadProductListUseCase
import app.usecase.ProductListWithCartUseCase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Provides a [ProductListViewModel] instance.
 */
object ProductListViewModelFactory : (Scope, ParametersHolder) -> ProductListViewModel {
    /**
     * Callers must supply the SavedStateHandle as the first parameter, since the lookup reads
     * position zero and fails if it is missing or of another type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProductListViewModel {
        // Arguments are positional, so their order must match the view model's constructor.
        return ProductListViewModel(
            params.elementAt(0, SavedStateHandle::class),
            scope.get<ProductListWithCartUseCase>(),
            scope.get<LoadProductListUseCase>(),
            scope.get<CartUpdateUseCase>(),
            scope.get<TrackBannerUrlUseCase>(),
            scope.get<AnalyticsTracker>(),
            scope.get<CoroutineDispatcher>(Dispatchers.Default)
        )
    }
}
