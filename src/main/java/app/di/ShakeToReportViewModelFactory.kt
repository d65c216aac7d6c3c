/*
 * Supplies ShakeToReportViewModel to Koin, with the preferences repository and the analytics
 * tracker resolved by explicit type from the calling scope and passed in that order.
 */
package app.di

import app.analytics2.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import app.reportproblem.setting.ShakeToReportViewModel
import app.repository2.PreferencesRepository
import org.koin.core.scope.Scope

internal object ShakeToReportViewModelFactory :
    (Scope, ParametersHolder) -> ShakeToReportViewModel {
    /**
     * Builds a ShakeToReportViewModel from the preferences repository and analytics tracker;
     * params are never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShakeToReportViewModel {
        // The arguments are positional, so this order must follow the constructor.
        return ShakeToReportViewModel(
            scope.get<PreferencesRepository>(),
            scope.get<AnalyticsTracker>()
        )
    }
}
