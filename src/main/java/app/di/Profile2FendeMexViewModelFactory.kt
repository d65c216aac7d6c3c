/*
 * Supplies FendeMexViewModel to Koin. Each of its three named arguments is resolved by the type
 * its constructor parameter declares, using the scope passed in as viewModel.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.profile2.FendeMexViewModel
import org.koin.core.scope.Scope

/**
 * Builds FendeMexViewModel from the account repository, the config repository and the cart
 * removal use case.
 */
object Profile2FendeMexViewModelFactory : (Scope, ParametersHolder) -> FendeMexViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): FendeMexViewModel {
        return FendeMexViewModel(
            userRepository = viewModel.get(),
            configRepository = viewModel.get(),
            deleteCartUseCase = viewModel.get()
        )
    }
}
