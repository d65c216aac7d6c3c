/*
 * Provides ProfileViewModel to Koin with five collaborators, resolved by the types of its named
 * constructor parameters from the scope passed in as viewModel. Parameters are ignored.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import app.profile.ProfileViewModel
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel. The logout use case and the analytics tracker come from the same scope
 * as the other arguments.
 */
object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProfileViewModel {

        return ProfileViewModel(
            userRepository = viewModel.get(),
            appRepository = viewModel.get(),
            emailVerificationCodeUseCase = viewModel.get(),
            logoutUseCase = viewModel.get(),
            analytics = viewModel.get()
        )
    }
}
