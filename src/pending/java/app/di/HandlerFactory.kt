package app.di

import app.coupon.ExpirableCreditsViewModel
import parameter.ParametersHolder
import scope.Scope

object HandlerFactory : (Scope, ParametersHolder) -> ExpirableCreditsViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ExpirableCreditsViewModel {
        // The dispatcher comes from the Default-qualified binding, not the Io one.
        return ExpirableCreditsViewModel(
            expirableCreditsUseCase = viewModel.get(), 
            dispatcher = viewModel.get(DispatcherQualifiers.Default)
        )
    }
}
