/*
 * Provides PasswordViewModel to Koin. Its only argument is resolved by the type of the
 * userRepository parameter, from the scope here named viewModel.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.PasswordViewModel

/**
 * Builds PasswordViewModel, which needs only the user account repository.
 */
object PasswordViewModelFactory : (Scope, ParametersHolder) -> PasswordViewModel {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): PasswordViewModel {
        return PasswordViewModel(
            userRepository = viewModel.get())
    }
}
