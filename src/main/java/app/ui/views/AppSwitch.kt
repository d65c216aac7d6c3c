/*
 * Wraps the Material Switch with app theme colours and a fixed test tag, and adds a preview that
 * draws it checked.
 */
package app.ui.views

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import app.ui.theme.PandaAppTheme
import app.ui.theme.mediumGrey
import app.ui.theme.white

@Composable
fun AppSwitch(modifier: Modifier = Modifier,checked : Boolean, onCheckedChange : (Boolean) -> Unit = {}) {
    // Each toggle is forwarded to the caller. The switch shows only the checked value it is given,
    // so the caller must pass the new value back through checked, or the switch will not move.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier.testTag("AppSwitch"),
        colors = SwitchDefaults.colors(
            checkedThumbColor = MaterialTheme.colors.primary,
            checkedTrackAlpha = 0.3f,
            uncheckedThumbColor = MaterialTheme.colors.white,
            uncheckedTrackColor = MaterialTheme.colors.mediumGrey,
            )
    )
}

@Preview
@Composable
fun AppSwitchPreview() {
    PandaAppTheme {
        AppSwitch(checked = true)
    }
}
