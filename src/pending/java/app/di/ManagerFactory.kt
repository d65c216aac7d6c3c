package app.di

import parameter.ParametersHolder
import app.profile2.FendeMexViewModel
import scope.Scope

/**
 * Builds FendeMexViewModel from the account repository, the config repository and the cart
 * removal use case.
 */
object ManagerFactory : (Scope, ParametersHolder) -> FendeMexViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): FendeMexViewModel {
        return FendeMexViewModel(
            userAccountRepository = viewModel.get(),
            configRepository = viewModel.get(),
            removeCartUseCase = viewModel.get()
        )
    }
}
