/*
 * Supplies the Koin builder for ClickCollectViewModel, which draws on CheckoutRepository and
 * LocationRepository.
 */
package app.di

import app.clickcollect.ClickCollectViewModel
import org.koin.core.parameter.ParametersHolder
import app.repository2.CheckoutRepository
import app.repository2.LocationRepository
import org.koin.core.scope.Scope

/**
 * Provides a [ClickCollectViewModel] instance.
 */
internal object ClickCollectViewModelFactory : (Scope, ParametersHolder) -> ClickCollectViewModel {
    /**
     * Builds a ClickCollectViewModel from two unqualified repository lookups; params are never
     * read, so callers need pass nothing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ClickCollectViewModel {
        // CheckoutRepository comes first to match the constructor's positional order, and a
        // missing definition throws while the view model is being built.
        return ClickCollectViewModel(
            scope.get<CheckoutRepository>(),
            scope.get<LocationRepository>()
        )
    }
}
