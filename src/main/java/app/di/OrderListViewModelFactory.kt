/*
 * Provides OrderListViewModel to Koin. Both named arguments are resolved by the types their
 * constructor parameters declare, so no qualifier or caller parameter is involved.
 */
package app.di

import com.norberen.store.ui.fragments.order.OrderListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds OrderListViewModel from two scope lookups, one per constructor argument.
 */
object OrderListViewModelFactory : (Scope, ParametersHolder) -> OrderListViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderListViewModel {
        return OrderListViewModel(
            getOrderListItemModelUseCase = viewModel.get(),
            orderRepository = viewModel.get()
        )
    }
}
