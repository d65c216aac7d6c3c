package app.di

import com.norberen.store.ui.fragments.order.OrderListViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds OrderListViewModel from two scope lookups, one per constructor argument.
 */
object OrderFactory : (Scope, ParametersHolder) -> OrderListViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderListViewModel {
        return OrderListViewModel(
            getOrderListUseCase = viewModel.get(),
            orderStatusChange = viewModel.get()
        )
    }
}
