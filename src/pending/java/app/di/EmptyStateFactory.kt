package app.di

import parameter.ParametersHolder
import scope.Scope
import store.CartViewModel

/**
 * store.CartViewModel needs no arguments, so the scope is never read here.
 */
object EmptyStateFactory : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CartViewModel {
        return CartViewModel()
    }
}
