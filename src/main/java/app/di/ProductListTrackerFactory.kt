/*
 * Provides ProductListTracker to Koin with AnalyticsTracker, the dispatcher under Dispatchers.io
 * and the external CoroutineScope, all resolved from the scope given to invoke. Parameters are
 * never read.
 */
package app.di

import app.analytics2.AnalyticsTracker
import app.usecase.ProductListTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListTrackerFactory : (Scope, ParametersHolder) -> ProductListTracker {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ProductListTracker {
        val analyticsTracker: AnalyticsTracker = scope.get()
        // Here the io dispatcher precedes the external scope, the reverse of the other
        // definitions. Keep this order for this constructor.
        return ProductListTracker(
            analyticsTracker,
            scope.get(Dispatchers.io),
            scope.get(ExternalScopeProvider.externalScope),
        )
    }
}
