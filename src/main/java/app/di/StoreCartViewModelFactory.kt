/*
 * Gives Koin a CartViewModel from the app.store package that takes no arguments, and each invoke
 * returns a new instance.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.store.CartViewModel

/**
 * store.CartViewModel needs no arguments, so the scope is never read here.
 */
object StoreCartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CartViewModel {
        return CartViewModel()
    }
}
