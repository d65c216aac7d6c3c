/*
 * Holds the shake-to-report toggle state for a settings sheet and forwards toggle clicks, report
 * clicks and screen views to analytics. The UI observes uiState, which changes only when
 * getShakeToReportStatus reads the stored flag, so callers must invoke it once to load the initial
 * value.
 */
package app.reportproblem.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import app.repository2.PreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShakeToReportViewModel constructor(
    private val appRepository: PreferencesRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        SettingSheetUiState()
    )
    val uiState: StateFlow<SettingSheetUiState> = _uiState.asStateFlow()

    fun setShakeToReport(enabled: Boolean) {
        viewModelScope.launch {
            appRepository.setShakeToReport(enabled)
            // Reloads the flag after the write, so the sheet shows what the repository stored
            // rather than the requested value.
            getShakeToReportStatus()
        }
        // Runs without waiting for the launched write, so the click is logged even if storage has
        // not finished.
        trackShakeToReportToggleOption(enabled)
    }

    private fun trackShakeToReportToggleOption(enabled: Boolean) {
        analytics.trackClickShakeToReportToggleOption(enabled)
    }

    fun getShakeToReportStatus() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                enabled = appRepository.isShakeToReportEnabled()
            )
        }
    }

    fun trackClickToReportWithoutShake() {
        analytics.trackClickToReportWithoutShake()
    }

    fun trackScreen() {
        analytics.trackScreen(screenName = "shake_to_report_setting_sheet")
    }

}
