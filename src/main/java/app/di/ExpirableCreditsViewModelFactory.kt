/*
 * Creates ExpirableCreditsViewModel by resolving the getExpirableCreditsItemModelUseCase argument
 * from the scope by that parameter's type and adding a qualified dispatcher. The Scope parameter
 * carries the name viewModel.
 */
package app.di

import app.coupon.ExpirableCreditsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExpirableCreditsViewModelFactory : (Scope, ParametersHolder) -> ExpirableCreditsViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ExpirableCreditsViewModel {
        // The dispatcher comes from the Default-qualified binding, not the Io one.
        return ExpirableCreditsViewModel(
            getExpirableCreditsItemModelUseCase = viewModel.get(), 
            defaultDispatcher = viewModel.get(DispatcherQualifiers.Default)
        )
    }
}
