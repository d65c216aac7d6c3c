/*
 * Defines the Koin builder for the address-package CartViewModel, resolving its two repositories
 * and two use cases by each constructor parameter's type. Call-site parameters are ignored, and
 * each call constructs a new view model.
 */
package app.di

import app.address.CartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds address.CartViewModel with four scope lookups. This is a different type from
 * store.CartViewModel.
 */
object AddressCartViewModelFactory : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CartViewModel {
        return CartViewModel(
            productRepository = viewModel.get(),
            getProductWithCartUseCase = viewModel.get(),
            cartRepository = viewModel.get(),
            updateCartUseCase = viewModel.get()
        )
    }

}
