package app.di

import parameter.ParametersHolder
import scope.Scope
import app.settings.PasswordViewModel

/**
 * Builds PasswordViewModel, which needs only the user account repository.
 */
object SettingsFactory : (Scope, ParametersHolder) -> PasswordViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): PasswordViewModel {
        return PasswordViewModel(
            userAccountRepository = viewModel.get(),
        )
    }
}
