/*
 * Koin definition for SectionListViewModel: invoke asks the current scope for the collections
 * fetch use case, the cart update use case and the product list tracker, each by type, and passes
 * them in that order.
 */
package app.di

import app.nav.sectionList.SectionListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CartUpdateUseCase
import app.usecase.CollectionsFetchUseCase
import app.usecase.ProductListTracker

/**
 * Provides a [SectionListViewModel] instance.
 */
internal object SectionListViewModelFactory : (Scope, ParametersHolder) -> SectionListViewModel {
    /**
     * Builds a SectionListViewModel. CartUpdateUseCase is the same type several other definitions
     * here request; params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SectionListViewModel {
        // The explicit type arguments make each lookup independent of inference from the
        // constructor.
        return SectionListViewModel(
            scope.get<CollectionsFetchUseCase>(),
            scope.get<CartUpdateUseCase>(),
            scope.get<ProductListTracker>()
        )
    }
}
