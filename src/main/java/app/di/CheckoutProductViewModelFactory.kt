/*
 * Supplies the Koin builder for the checkout ProductViewModel, drawing product and user
 * repositories, product and cart use cases, a dispatcher and analytics from the scope.
 */
package app.di

import app.checkout.ProductViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProductViewModel. Only the dispatcher carries a qualifier, Default. The other seven
 * arguments are plain get() lookups.
 */
object CheckoutProductViewModelFactory : (Scope, ParametersHolder) -> ProductViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProductViewModel {
        // Named arguments map each lookup to one parameter, and each get infers its type from that
        // parameter's declared type.
        return ProductViewModel(
            productRepository = viewModel.get(),
            userRepository = viewModel.get(),
            getProductUseCase = viewModel.get(),
            getProductWithCartUseCase = viewModel.get(),
            updateCartUseCase = viewModel.get(),
            updateCartBatchUseCase = viewModel.get(),
            defaultDispatcher = viewModel.get(DispatcherQualifiers.Default),
            analytics = viewModel.get()
        )
    }
}
