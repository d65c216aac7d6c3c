/*
 * Provides LocaleViewModel to Koin as a definition-shaped function object that needs nothing from
 * the scope and reads no parameters.
 */
package app.di

import app.auth.LocaleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocaleViewModelFactory : Function2<Scope, ParametersHolder, LocaleViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LocaleViewModel {
        // No dependencies or parameters; each call returns a new instance.
        return LocaleViewModel()
    }
}
