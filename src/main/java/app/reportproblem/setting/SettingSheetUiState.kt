package app.reportproblem.setting

/**
 * The shake to report setting sheet: whether the switch is on.
 */
data class SettingSheetUiState(
    val enabled: Boolean = false
)
