/*
 * Forwards the Compose theme and four colours from app.ui.theme, so code importing this package
 * gets the same values.
 */
package theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import app.ui.theme.black as appBlack
import app.ui.theme.darkGrey as appDarkGrey
import app.ui.theme.vividGreen as appVividGreen
import app.ui.theme.white as appWhite

// The app theme lives in app.ui.theme; these names point at it.

@Composable
fun PandaAppTheme(content: @Composable () -> Unit) = app.ui.theme.PandaAppTheme(content)

/**
 * These extensions ignore their Colors receiver: MaterialTheme.colors.white returns appWhite
 * whatever palette is active.
 */
val Colors.white get() = appWhite
val Colors.black get() = appBlack
val Colors.darkGrey get() = appDarkGrey
val Colors.vividGreen get() = appVividGreen
