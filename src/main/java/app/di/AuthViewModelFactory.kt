/*
 * Builds AuthViewModel for Koin from a login state use case, the user repository, a logout use
 * case and a mobile verification use case. Call-site parameters are unused.
 */
package app.di

import app.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AuthViewModel; all four constructor arguments are taken from the scope with get().
 */
object AuthViewModelFactory : (Scope, ParametersHolder) -> AuthViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): AuthViewModel {
        return AuthViewModel(
            getLoginStateUseCase = viewModel.get(),
            userRepository = viewModel.get(),
            logoutUseCase = viewModel.get(),
            generateMobileVerificationUseCase = viewModel.get()
        )
    }
}
