/*
 * Provides IntroViewModel from the ui.intro package, constructed with the PreferencesRepository
 * resolved from the Koin scope using a null qualifier and null parameters.
 */
package app.di

import app.repository2.PreferencesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.intro.IntroViewModel

object IntroViewModelFactory : Function2<Scope, ParametersHolder, IntroViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntroViewModel {
        // Needs only the preferences repository; parameters passed at injection are ignored.
        return IntroViewModel(scope.get<PreferencesRepository>(null, null))
    }
}
