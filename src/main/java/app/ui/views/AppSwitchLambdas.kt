/*
 * Holds one stored composable that draws the themed switch in its checked state.
 */
package app.ui.views

import androidx.compose.runtime.Composable

object AppSwitchLambdas {
    val lambda_1 = @Composable {
        AppSwitch(checked = true)
    }
}
