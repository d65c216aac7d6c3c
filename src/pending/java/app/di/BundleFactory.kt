package app.di

import app.auth.AuthViewModel
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds AuthViewModel; all four constructor arguments are taken from the scope with get().
 */
object BundleFactory : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): AuthViewModel {
        return AuthViewModel(
            isUserLoggedInUseCase = viewModel.get(),
            accountService = viewModel.get(),
            logoutUseCase = viewModel.get(),
            updateMobileNumberUseCase = viewModel.get()
        )
    }
}
