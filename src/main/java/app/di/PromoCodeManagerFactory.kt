/*
 * Provides PromoCodeManager to Koin. The first three arguments resolve by the types the
 * constructor declares at their positions, so their order must follow its parameter list.
 */
package app.di

import app.usecase.PromoCodeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PromoCodeManagerFactory : (Scope, ParametersHolder) -> PromoCodeManager {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeManager {
        // Only the fourth argument is qualified, taking the Default dispatcher binding.
        return PromoCodeManager(scope.get(), scope.get(), scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
