package app.di

import app.checkout.ProductViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds ProductViewModel. Only the dispatcher carries a qualifier, Default. The other seven
 * arguments are plain get() lookups.
 */
object CompositeFactory : (Scope, ParametersHolder) -> ProductViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProductViewModel {
        return ProductViewModel(
            productService = viewModel.get(),
            userAccountRepository = viewModel.get(),
            getProductUseCase = viewModel.get(),
            getProductWithCartUseCase = viewModel.get(),
            updateCartUseCase = viewModel.get(),
            addToCartUseCase = viewModel.get(),
            dispatcher = viewModel.get(DispatcherQualifiers.Default),
            analyticsTracker = viewModel.get()
        )
    }
}
