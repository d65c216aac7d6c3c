/*
 * Creates LoginViewModel for Koin from one caller-supplied value and one scope lookup, so it must
 * be requested with parameters rather than by type alone.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import app.repository2.AccountService
import org.koin.core.scope.Scope
import login.LoginViewModel

/**
 * Builds a LoginViewModel. The caller must pass a SavedStateHandle at parameter index 0.
 */
internal object LoginViewModelFactory : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        return LoginViewModel(
            params.elementAt(0, SavedStateHandle::class),
            scope.get<AccountService>()
        )
    }
}
