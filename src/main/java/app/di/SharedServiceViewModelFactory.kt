/*
 * Koin definition for SharedServiceViewModel, whose constructor takes nothing, so invoke never
 * touches the scope and cannot fail on a missing definition.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.SharedServiceViewModel

/**
 * Provides a SharedServiceViewModel
 */
internal object SharedServiceViewModelFactory : (Scope, ParametersHolder) -> SharedServiceViewModel {
    /**
     * Takes no dependencies; each call creates a new instance and ignores scope and params.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SharedServiceViewModel {
        return SharedServiceViewModel()
    }
}
