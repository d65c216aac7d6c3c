/*
 * Builds an OrderDetailViewModel as a function of Koin scope and parameters, resolving each of its
 * six constructor dependencies from the scope by type.
 */
package app.di

import com.norberen.store.ui.fragments.order.OrderDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderDetailViewModelFactory : (Scope, ParametersHolder) -> OrderDetailViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderDetailViewModel {

        // The parameters are unused; each get() infers its type from the named argument, and Koin
        // throws if that type is not registered.
        return OrderDetailViewModel(
            orderRepository = viewModel.get(),
            addOrderToCartUseCase = viewModel.get(),
            getCartUseCase = viewModel.get(),
            clickCollectRepository = viewModel.get(),
            supportRepository = viewModel.get(),
            userRepository = viewModel.get())
    }
}
