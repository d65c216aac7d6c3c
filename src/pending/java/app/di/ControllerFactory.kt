package app.di

import address.CartViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds address.CartViewModel with four scope lookups. This is a different type from
 * store.CartViewModel.
 */
object ControllerFactory : (Scope, ParametersHolder) -> CartViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CartViewModel {
        return CartViewModel(
            productService = viewModel.get(),
            getProductWithCartUseCase = viewModel.get(),
            cartRepository = viewModel.get(),
            cartUpdateUseCase = viewModel.get()
        )
    }

}
