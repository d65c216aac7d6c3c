package app.di

import parameter.ParametersHolder
import app.profile.ProfileViewModel
import scope.Scope

/**
 * Builds ProfileViewModel. The logout use case and the analytics tracker come from the same scope
 * as the other arguments.
 */
object NotifierFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ProfileViewModel {

        return ProfileViewModel(
            userAccountRepository = viewModel.get(),
            preferencesRepository = viewModel.get(),
            emailVerificationSender = viewModel.get(),
            logoutUseCase = viewModel.get(),
            analyticsTracker = viewModel.get()
        )
    }
}
