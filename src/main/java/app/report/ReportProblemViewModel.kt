/*
 * Sends problem reports and records the report sheet's screen view. Sending runs on an injected
 * scope, not viewModelScope, so the caller who supplies that scope decides how long a send may
 * run.
 */
package app.report

import app.analytics2.AnalyticsTracker
import app.repository2.PreferencesRepository
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReportProblemViewModel(
    private val appRepository: PreferencesRepository,
    private val analytics: AnalyticsTracker,
    private val externalCoroutineScope: CoroutineScope
) : BaseViewModel() {

    /**
     * Returns at once; reportImagePath may be null and is passed on unchanged.
     */
    fun sendReport(comment: String, reportImagePath: String?) {
        externalCoroutineScope.launch {
            appRepository.sendErrorReport(comment, reportImagePath)
        }
    }

    fun trackScreen() {
        analytics.trackScreen("report_problem_sheet")
    }
}
