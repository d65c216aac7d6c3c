/*
 * Each property forwards to its app.ui.theme namesake with the same Colors receiver, so both
 * packages give identical values. The theme function only passes its content through.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import app.ui.theme.black as appBlack
import app.ui.theme.lightGrey as appLightGrey
import app.ui.theme.lightMediumGrey as appLightMediumGrey
import app.ui.theme.mediumGrey as appMediumGrey
import app.ui.theme.white as appWhite

// The app theme lives in app.ui.theme; these names point at it.

@Composable
fun PandaAppTheme(content: @Composable () -> Unit) = app.ui.theme.PandaAppTheme(content)

val Colors.white get() = appWhite
val Colors.black get() = appBlack
val Colors.mediumGrey get() = appMediumGrey
val Colors.lightMediumGrey get() = appLightMediumGrey
val Colors.lightGrey get() = appLightGrey
