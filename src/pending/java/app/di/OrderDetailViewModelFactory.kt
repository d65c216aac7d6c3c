package app.di

import com.norberen.store.ui.fragments.order.OrderDetailViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds OrderDetailViewModel from six scope lookups. The arguments are named, so their order here
 * does not matter.
 */
object OrderDetailViewModelFactory : (Scope, ParametersHolder) -> OrderDetailViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderDetailViewModel {

        return OrderDetailViewModel(
            orderRepository = viewModel.get(),
            updateCartFromListUseCase = viewModel.get(),
            getCartUseCase = viewModel.get(),
            checkoutRepository = viewModel.get(),
            supportService = viewModel.get(),
            userAccountRepository = viewModel.get(),

        )
    }
}
