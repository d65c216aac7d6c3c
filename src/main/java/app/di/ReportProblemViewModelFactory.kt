/*
 * Supplies Koin with a recipe for ReportProblemViewModel. The object is itself a (Scope,
 * ParametersHolder) function, so invoke pulls the preferences repository, the analytics tracker
 * and a qualified CoroutineScope from whichever scope runs it.
 */
package app.di

import app.analytics2.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import app.report.ReportProblemViewModel
import app.repository2.PreferencesRepository
import org.koin.core.scope.Scope
import kotlinx.coroutines.CoroutineScope

/**
 * Provides a [ReportProblemViewModel] instance
 */
internal object ReportProblemViewModelFactory :
    (Scope, ParametersHolder) -> ReportProblemViewModel {
    /**
     * The CoroutineScope comes from the ExternalScopeProvider.externalScope qualifier, so this
     * definition never creates or cancels that scope itself.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ReportProblemViewModel {
        // The arguments are positional, so their order must match the constructor's, and any
        // missing definition throws before the view model is built.
        return ReportProblemViewModel(
            scope.get<PreferencesRepository>(),
            scope.get<AnalyticsTracker>(),
            scope.get<CoroutineScope>(ExternalScopeProvider.externalScope)
        )
    }
}
