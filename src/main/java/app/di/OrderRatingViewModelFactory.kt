/*
 * Supplies OrderRatingViewModel to Koin. The rating repository, the user repository and analytics
 * are each resolved by the type that its named parameter declares.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking.OrderRatingViewModel

/**
 * Builds OrderRatingViewModel, passing the shared analytics tracker from the scope.
 */
object OrderRatingViewModelFactory : (Scope, ParametersHolder) -> OrderRatingViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderRatingViewModel {
        return OrderRatingViewModel(
            orderRatingRepository = viewModel.get(),
            userRepository = viewModel.get(),
            analytics = viewModel.get()
        )
    }
}
