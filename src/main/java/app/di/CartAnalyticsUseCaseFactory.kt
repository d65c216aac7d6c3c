/*
 * Builds CartAnalyticsUseCase for Koin from AnalyticsTracker, the coroutine scope under
 * ExternalScopeProvider.externalScope and the dispatcher under Dispatchers.Default.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.usecase.CartAnalyticsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartAnalyticsUseCaseFactory : (Scope, ParametersHolder) -> CartAnalyticsUseCase {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CartAnalyticsUseCase {
        // This is fetched before the qualified lookups, so a missing tracker definition fails
        // first. The types of the two qualified lookups are inferred from the constructor's
        // parameters.
        val analyticsTracker: AnalyticsTracker = scope.get()
        // The external scope comes before the Default-qualified dispatcher, and the argument order
        // must follow the constructor's parameters.
        return CartAnalyticsUseCase(
            analyticsTracker,
            scope.get(ExternalScopeProvider.externalScope),
            scope.get(Dispatchers.Default),
        )
    }
}
