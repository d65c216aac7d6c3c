package app.di

import parameter.ParametersHolder
import scope.Scope
import app.tracking.OrderRatingViewModel

/**
 * Builds OrderRatingViewModel, passing the shared analytics tracker from the scope.
 */
object TrackingFactory : (Scope, ParametersHolder) -> OrderRatingViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): OrderRatingViewModel {
        return OrderRatingViewModel(
            orderRatingService = viewModel.get(),
            userAccountRepository = viewModel.get(),
            analyticsTracker = viewModel.get()
        )
    }
}
