/*
 * Provides ReportProblemSharedViewModel to Koin from IsShakeToReportEnabledUseCase,
 * PhoneShakeDetector, PreferencesRepository, ErrorReportHelper and a CoroutineDispatcher, all
 * taken from the scope passed to invoke. Parameters are ignored.
 */
package app.di

import reporting.ErrorReportHelper
import app.listeners.PhoneShakeDetector
import org.koin.core.parameter.ParametersHolder
import app.repository2.PreferencesRepository
import org.koin.core.scope.Scope
import app.usecase.IsShakeToReportEnabledUseCase
import com.norberen.store.ui.base.ReportProblemSharedViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Retrieve an instance of [ReportProblemSharedViewModel].
 */
internal object ReportProblemSharedViewModelFactory :
    (Scope, ParametersHolder) -> ReportProblemSharedViewModel {
    /**
     * Builds a ReportProblemSharedViewModel. Its dispatcher comes from the Dispatchers.io
     * qualifier; the other four lookups are unqualified and follow constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ReportProblemSharedViewModel {
        // Kotlin evaluates arguments left to right, so lookups happen in this order. The first
        // unbound type throws before the later lookups run.
        return ReportProblemSharedViewModel(
            scope.get<IsShakeToReportEnabledUseCase>(),
            scope.get<PhoneShakeDetector>(),
            scope.get<PreferencesRepository>(),
            scope.get<ErrorReportHelper>(),
            scope.get<CoroutineDispatcher>(Dispatchers.io)
        )
    }
}
